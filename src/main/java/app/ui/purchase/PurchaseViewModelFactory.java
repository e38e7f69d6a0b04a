package app.ui.purchase;

import h.p.a0;
import h.p.y;

import k.m.b.f_2;

import quavetix.coffee.balance.tracker.ui.purchase.PurchaseFragment;

public final class PurchaseViewModelFactory implements a0 {
    public final PurchaseFragment fragment;

    public PurchaseViewModelFactory(PurchaseFragment fragment) {
        f_2.e(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public <T extends y> T a(Class<T> modelClass) {
        T t;
        f_2.e(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(PurchaseViewModel.class)) {
            t = (T) new PurchaseViewModel (this.fragment);
        }
        else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
        return t;
    }

}
