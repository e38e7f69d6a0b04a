package app.viewmodel;

import h.p.a0;
import h.p.y;

import k.m.b.f_2;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

public final class CoffeeViewModelFactory implements a0 {
    public final CoffeeDatabase database;

    public CoffeeViewModelFactory(CoffeeDatabase database) {
        f_2.e(database, "database");
        this.database = database;
    }

    @Override // h.p.a0
    public <T extends y> T a(Class<T> cls) {
        f_2.e(cls, "modelClass");
        // Always builds a CoffeeViewModel whatever class is asked for; the cast to T is unchecked.
        return (T) new CoffeeViewModel(this.database);
    }
}
