/*
 * Holds one coffee's name, volume, image string, caffeine, cost and paid flag as public mutable
 * fields, with toString, hashCode and equals built from those same six fields. The constructor
 * sets all six but not coffeeId, which reads 0 on each new instance until code assigns it
 * directly.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class Coffee {

    public int coffeeId;

    @NonNull
    public String name;

    public int volume;

    @NonNull
    public String image;

    public double caffeine;

    public double cost;

    public boolean isPaid;

    public Coffee(@NonNull String name, int volume, @NonNull String image, double caffeine,
                  double cost, boolean isPaid) {
        this.name = name;
        this.volume = volume;
        this.image = image;
        this.caffeine = caffeine;
        this.cost = cost;
        this.isPaid = isPaid;
    }

    @NonNull
    public String toString() {
        return "Coffee(name=" + name + ", volume=" + volume + ", image=" + image + ", caffeine=" + caffeine + ", cost=" + cost + ", isPaid=" + isPaid + ")";
    }

    // coffeeId takes no part in hashCode and equals
    public int hashCode() {
        // Folds the six fields in declaration order with multiplier 31; a null name or image adds
        // 0. Because the fields are mutable, the hash follows their current values.
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + volume;
        result = result * 31 + (image != null ? image.hashCode() : 0);
        result = result * 31 + Double.hashCode(caffeine);
        result = result * 31 + Double.hashCode(cost);
        result = result * 31 + (isPaid ? 1 : 0);
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof Coffee) {
                Coffee coffee = (Coffee) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Double.hashCode, so coffees that compare equal always hash alike.
                if (Intrinsics.areEqual(name, coffee.name) && volume == coffee.volume && Intrinsics.areEqual(image, coffee.image) && Double.compare(caffeine, coffee.caffeine) == 0 && Double.compare(cost, coffee.cost) == 0 && isPaid == coffee.isPaid) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
