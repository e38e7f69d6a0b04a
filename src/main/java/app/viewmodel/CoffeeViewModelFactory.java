package app.viewmodel;

import h.p.a0;
import h.p.y;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

public final class CoffeeViewModelFactory implements a0 {
    public final CoffeeDatabase database;

    public CoffeeViewModelFactory(CoffeeDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override // h.p.a0
    public <T extends y> T a(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Always builds a CoffeeViewModel whatever class is asked for; the cast to T is unchecked.
        return (T) new CoffeeViewModel(this.database);
    }
}
