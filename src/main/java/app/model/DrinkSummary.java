/*
 * Immutable per-name aggregate holding a cup count and caffeine and cost sums, with equals and
 * hashCode over all four fields.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class DrinkSummary {

  @NonNull
  public final String name;

  public final int countCups;

  public final double caffeineSum;

  public final double costSum;

  /**
   * Values are stored as passed. Nothing here ties countCups to the two sums, so a zero count with
   * non-zero sums is accepted.
   */
  public DrinkSummary(@NonNull String name, int countCups, double caffeineSum, double costSum) {
    this.name = name;
    this.countCups = countCups;
    this.caffeineSum = caffeineSum;
    this.costSum = costSum;
  }

  @NonNull
  public String toString() {
    return "DrinkSummary(name=" + name + ", countCups=" + countCups + ", caffeineSum=" + caffeineSum + ", costSum=" + costSum + ")";
  }

  public int hashCode() {
    int result = name != null ? name.hashCode() : 0;
    // Example: name "a" (hashCode 97) with countCups 2 and both sums 0.0 gives ((97*31 + 2)*31 +
    // 0)*31 + 0 = 2891649.
    result = result * 31 + Integer.hashCode(countCups);
    result = result * 31 + Double.hashCode(caffeineSum);
    result = result * 31 + Double.hashCode(costSum);
    return result;
  }

  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof DrinkSummary) {
        DrinkSummary summary = (DrinkSummary) other;
        if (Intrinsics.areEqual(name, summary.name) && countCups == summary.countCups && Double.compare(caffeineSum, summary.caffeineSum) == 0 && Double.compare(costSum, summary.costSum) == 0) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
