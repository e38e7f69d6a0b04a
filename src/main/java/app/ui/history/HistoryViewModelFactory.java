package app.ui.history;

import h.p.a0;
import h.p.y;

import k.m.b.f_2;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Need database to create [HistoryViewModel]
 */
public final class HistoryViewModelFactory implements a0 {

    public final CoffeeDatabase database;

    public HistoryViewModelFactory(CoffeeDatabase database) {
        f_2.e(database, "database");
        this.database = database;
    }

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        f_2.e(modelClass, "modelClass");
        return (T) new HistoryViewModel (database);
    }
}
