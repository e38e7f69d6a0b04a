/*
 * Creates a PurchaseViewModel bound to the fragment given at construction and rejects any other
 * requested type.
 */
package app.ui.purchase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.ui.purchase.PurchaseFragment;

public final class PurchaseViewModelFactory implements ViewModelProvider.Factory {
    public final PurchaseFragment fragment;

    public PurchaseViewModelFactory(PurchaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        T t;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts PurchaseViewModel or any of its supertypes, such as ViewModel;
        // other classes throw IllegalArgumentException. Each call builds a new view model, and
        // with it a new billing connection.
        if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
            t = (T) new PurchaseViewModel (this.fragment);
        }
        else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
        return t;
    }

}
