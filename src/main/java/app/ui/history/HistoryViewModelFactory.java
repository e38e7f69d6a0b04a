package app.ui.history;

import h.p.a0;
import h.p.y;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Need database to create [HistoryViewModel]
 */
public final class HistoryViewModelFactory implements a0 {

    public final CoffeeDatabase database;

    public HistoryViewModelFactory(CoffeeDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new HistoryViewModel (database);
    }
}
