/*
 * Builds a CoffeeViewModel over the given database, whatever model class is requested.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.database.CoffeeDatabase;

public final class CoffeeViewModelFactory implements ViewModelProvider.Factory {
    public final CoffeeDatabase database;

    public CoffeeViewModelFactory(CoffeeDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is not checked, so callers must request CoffeeViewModel; with any other type,
        // the unchecked cast fails with a ClassCastException where the result is used.
        return (T) new CoffeeViewModel(this.database);
    }
}
