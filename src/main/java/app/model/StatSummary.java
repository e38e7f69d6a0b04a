/*
 * Immutable bundle of overall statistics: a favorite name, average and total caffeine and cost,
 * and a list of DrinkSummary rows. Equality and hashing cover all six fields. The list part
 * delegates to List.equals and List.hashCode, so each DrinkSummary's own equals and hashCode
 * decide that part of the result.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class StatSummary {

  @NonNull
  public final String favoriteName;

  public final double averageCaffeine;

  public final double averageCost;

  public final double totalCaffeine;

  public final double totalCost;

  @NonNull
  public final List<DrinkSummary> drinksSummary;

  public StatSummary(@NonNull String favoriteName, double averageCaffeine, double averageCost,
                     double totalCaffeine, double totalCost, @NonNull List<DrinkSummary> drinksSummary) {
    this.favoriteName = favoriteName;
    this.averageCaffeine = averageCaffeine;
    this.averageCost = averageCost;
    this.totalCaffeine = totalCaffeine;
    this.totalCost = totalCost;
    // Stores the caller's list reference as is, so later changes made through that reference show
    // up here and change hashCode.
    this.drinksSummary = drinksSummary;
  }

  @NonNull
  public String toString() {
    return "StatSummary(favoriteName=" + favoriteName + ", averageCaffeine=" + averageCaffeine + ", averageCost=" + averageCost + ", totalCaffeine=" + totalCaffeine + ", totalCost=" + totalCost + ", drinksSummary=" + drinksSummary + ")";
  }

  public int hashCode() {
    int result = favoriteName != null ? favoriteName.hashCode() : 0;
    result = result * 31 + Double.hashCode(averageCaffeine);
    result = result * 31 + Double.hashCode(averageCost);
    result = result * 31 + Double.hashCode(totalCaffeine);
    result = result * 31 + Double.hashCode(totalCost);
    // List.hashCode depends on element order, so the same DrinkSummary rows in a different order
    // usually give a different hash.
    result = result * 31 + (drinksSummary != null ? drinksSummary.hashCode() : 0);
    return result;
  }

  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof StatSummary) {
        StatSummary summary = (StatSummary) other;
        // List.equals is also order-sensitive, so two summaries with identical rows listed in
        // another order are not equal.
        if (Intrinsics.areEqual(favoriteName, summary.favoriteName) && Double.compare(averageCaffeine, summary.averageCaffeine) == 0 && Double.compare(averageCost, summary.averageCost) == 0 && Double.compare(totalCaffeine, summary.totalCaffeine) == 0 && Double.compare(totalCost, summary.totalCost) == 0 && Intrinsics.areEqual(drinksSummary, summary.drinksSummary)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
