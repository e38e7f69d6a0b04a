/*
 * Describes one drink entry: an id, a string id of the day it was added to, a long date, name,
 * image string, caffeine and cost. Every field is final except dayAddedId, which can be reassigned
 * after construction; equals and hashCode cover all seven fields, drinkId included.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class Drink {

    public final int drinkId;

    /**
     * The only non-final field. Reassigning it changes both equals and hashCode, so an instance
     * already held in a hash-based collection will no longer be found under its old hash.
     */
    @NonNull
    public String dayAddedId;

    public final long date;

    @NonNull
    public final String name;

    @NonNull
    public final String image;

    public final double caffeine;

    public final double cost;

    public Drink(int drinkId, @NonNull String dayAddedId, long date, @NonNull String name, @NonNull String image, double caffeine, double cost) {
        this.drinkId = drinkId;
        this.dayAddedId = dayAddedId;
        this.date = date;
        this.name = name;
        this.image = image;
        this.caffeine = caffeine;
        this.cost = cost;
    }

    @NonNull
    public String toString() {
        return "Drink(drinkId=" + drinkId + ", dayAddedId=" + dayAddedId + ", date=" + date + ", " + "name=" + name + ", image=" + image + ", caffeine=" + caffeine + ", cost=" + cost + ")";
    }

    public int hashCode() {
        // Integer.hashCode returns drinkId itself, so the hash starts from the raw id before the
        // other six fields are folded in with multiplier 31.
        int result = Integer.hashCode(drinkId);
        result = result * 31 + (dayAddedId != null ? dayAddedId.hashCode() : 0);
        result = result * 31 + Long.hashCode(date);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (image != null ? image.hashCode() : 0);
        result = result * 31 + Double.hashCode(caffeine);
        result = result * 31 + Double.hashCode(cost);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Drink) {
                Drink drink = (Drink) other;
                if (drinkId == drink.drinkId && Intrinsics.areEqual(dayAddedId, drink.dayAddedId) && date == drink.date && Intrinsics.areEqual(name, drink.name) && Intrinsics.areEqual(image, drink.image) && Double.compare(caffeine, drink.caffeine) == 0 && Double.compare(cost, drink.cost) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
