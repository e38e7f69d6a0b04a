/*
 * Opens an EditCoffeeFragment dialog for the coffee at the stored position, using that coffee's
 * name as the fragment tag. The coffee is looked up in the adapter's list at click time, not at
 * bind time.
 */
package app.adapter;

import android.view.View;

import app.ui.editcoffee.EditCoffeeFragment;

public final class CoffeeEditClickListener implements View.OnClickListener {
    public final CoffeeEditAdapter adapter;
    public final int position;

    public CoffeeEditClickListener(CoffeeEditAdapter coffeeEditAdapter, int position) {
        this.adapter = coffeeEditAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        new EditCoffeeFragment(this.adapter.coffees.get(this.position)).show(this.adapter.fragmentManager, this.adapter.coffees.get(this.position).name);
    }
}
