package app.ui.editcoffee;

import android.view.View;

import f.a.a0;

import app.model.Coffee;

/**
 * Listener for click and delete the selected coffee
 * */
public final class DeleteClickListener implements View.OnClickListener {
    public final EditCoffeeFragment fragment;

    public DeleteClickListener(EditCoffeeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On click listener
     * */
    @Override
    public final void onClick(View view) {
        // Nothing is deleted when creating a new coffee. The call after this branch runs in both
        // cases.
        Coffee coffee = fragment.coffee;
        if (coffee != null) {
            i.d.b.d.a.H(i.d.b.d.a.a(a0.b_3), null, null, new DeleteCoroutine(coffee, null, this), 3, null);
        }

        fragment.v0(false, false);
    }
}
