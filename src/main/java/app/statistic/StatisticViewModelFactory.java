/*
 * Lets a ViewModelProvider build StatisticViewModel with a database argument.
 */
package app.statistic;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

public final class StatisticViewModelFactory implements ViewModelProvider.Factory {
    public final CoffeeDatabase database;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked; the result is always a new StatisticViewModel cast to
        // T.
        return (T) new StatisticViewModel(this.database);
    }

    public StatisticViewModelFactory(CoffeeDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
