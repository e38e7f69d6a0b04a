/*
 * Supplies HistoryViewModel instances built on the stored CoffeeDatabase to the view model
 * provider.
 */
package app.ui.history;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

/**
 * Need database to create [HistoryViewModel]
 */
public final class HistoryViewModelFactory implements ViewModelProvider.Factory {

    public final CoffeeDatabase database;

    public HistoryViewModelFactory(CoffeeDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked; every request yields a new HistoryViewModel sharing
        // this factory's database.
        return (T) new HistoryViewModel (database);
    }
}
