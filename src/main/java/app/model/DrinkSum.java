/*
 * Immutable pair of a caffeine total and a cost total, with value equality on both doubles.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class DrinkSum {
  public final double caffeineSum;

  public final double costSum;

  /**
   * The parameters map straight onto caffeineSum and costSum, with no rounding or checks.
   */
  public DrinkSum(double caffeine, double cost) {
    this.caffeineSum = caffeine;
    this.costSum = cost;
  }

  @NonNull
  public String toString() {
    return "DrinkSum(caffeineSum=" + caffeineSum + ", costSum=" + costSum + ")";
  }

  public int hashCode() {
    int result = Double.hashCode(caffeineSum);
    return result * 31 + Double.hashCode(costSum);
  }

  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof DrinkSum) {
        DrinkSum sum = (DrinkSum) other;
        // Double.compare makes DrinkSum(0.0, 0.0) unequal to DrinkSum(-0.0, 0.0). Their hashes
        // also differ: 0 versus Integer.MIN_VALUE.
        if (Double.compare(caffeineSum, sum.caffeineSum) == 0 && Double.compare(costSum, sum.costSum) == 0) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
