/*
 * Tells DiffUtil how two drink lists differ. Rows are matched by drinkId, and a matched row counts
 * as unchanged only when the two Drink objects are equal.
 */
package app.common;

import app.model.Drink;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DrinkDiffCallback extends DiffUtil.Callback {
    public final List<Drink> oldDrinks;
    public final List<Drink> newDrinks;

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Identity rests on drinkId alone. An edited drink keeps its row and is then checked by
        // areContentsTheSame, and two drinks sharing an id count as the same item.
        long oldId = this.oldDrinks.get(oldPosition).drinkId;
        long newId = this.newDrinks.get(newPosition).drinkId;
        return oldId == newId;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // A null-safe equals, so whether an edit is detected depends entirely on Drink's equals.
        return Intrinsics.areEqual(this.oldDrinks.get(oldPosition), this.newDrinks.get(newPosition));
    }

    /**
     * getNewListSize gives the new list size and getOldListSize the old one; swapping them breaks
     * the comparison.
     */
    @Override
    public int getNewListSize() {
        return this.newDrinks.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldDrinks.size();
    }

    public DrinkDiffCallback(List<Drink> oldDrinks, List<Drink> newDrinks) {
        Intrinsics.checkNotNullParameter(oldDrinks, "oldDrinks");
        Intrinsics.checkNotNullParameter(newDrinks, "newDrinks");
        this.oldDrinks = oldDrinks;
        this.newDrinks = newDrinks;
    }
}
