package app.ui.purchase;

import h.p.a0;
import h.p.y;

import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.ui.purchase.PurchaseFragment;

public final class PurchaseViewModelFactory implements a0 {
    public final PurchaseFragment fragment;

    public PurchaseViewModelFactory(PurchaseFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        T t;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
            t = (T) new PurchaseViewModel (this.fragment);
        }
        else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
        return t;
    }

}
