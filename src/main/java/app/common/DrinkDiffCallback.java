package app.common;

import app.model.Drink;

import h.t.c.k_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares two drink lists: the same drinkId means the same item, and full equality means
 * unchanged content.
 */
public final class DrinkDiffCallback extends k_2.b {
    public final List<Drink> oldDrinks;
    public final List<Drink> newDrinks;

    @Override
    public boolean b(int oldPosition, int newPosition) {
        long oldId = this.oldDrinks.get(oldPosition).drinkId;
        long newId = this.newDrinks.get(newPosition).drinkId;
        return oldId == newId;
    }

    @Override
    public boolean a(int oldPosition, int newPosition) {
        return Intrinsics.areEqual(this.oldDrinks.get(oldPosition), this.newDrinks.get(newPosition));
    }

    /**
     * c gives the new list size and d the old one; swapping them breaks the comparison.
     */
    @Override
    public int c() {
        int size = this.newDrinks.size();
        return size;
    }

    @Override
    public int d() {
        int size = this.oldDrinks.size();
        return size;
    }

    public DrinkDiffCallback(List<Drink> oldDrinks, List<Drink> newDrinks) {
        Intrinsics.checkNotNullParameter(oldDrinks, "oldDrinks");
        Intrinsics.checkNotNullParameter(newDrinks, "newDrinks");
        this.oldDrinks = oldDrinks;
        this.newDrinks = newDrinks;
    }
}
