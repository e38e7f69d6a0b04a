/*
 * Flips the paid flag of one coffee when its cell is clicked and sets the clicked view's selected
 * state to the new value, so the cell updates without a rebind. The index is fixed at bind time
 * but is read against the adapter's current list.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CoffeeClickListener implements View.OnClickListener {
    public final CoffeeAdapter adapter;
    public final int position;

    public CoffeeClickListener(CoffeeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.coffees.get(this.position).isPaid = !this.adapter.coffees.get(this.position).isPaid;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        view.setSelected(this.adapter.coffees.get(this.position).isPaid);
    }
}
