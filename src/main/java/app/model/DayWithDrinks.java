package app.model;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * drinks has no guard like getDay and may be null until assigned.
 */
public final class DayWithDrinks {
  public Day day;

  public List<Drink> drinks;

  // Throws when day has not been set yet.
  @NonNull
  public final Day getDay() {
    // Reading the field once means the null check and the return see the same value.
    Day day = this.day;
    if (day == null) {
      Intrinsics.throwUninitializedPropertyAccessException("day");
    }
    return day;
  }
}
