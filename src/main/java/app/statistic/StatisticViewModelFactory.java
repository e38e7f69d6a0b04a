package app.statistic;

import h.p.a0;
import h.p.y;

import k.m.b.f_2;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Always returns a StatisticViewModel on the stored database, whatever modelClass asks for; the
 * cast is unchecked.
 */
public final class StatisticViewModelFactory implements a0 {
    public final CoffeeDatabase database;

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        f_2.e(modelClass, "modelClass");
        return (T) new StatisticViewModel(this.database);
    }

    public StatisticViewModelFactory(CoffeeDatabase database) {
        f_2.e(database, "database");
        this.database = database;
    }
}
