/*
 * Immutable record of a day: an int id, a long date value and a date string, compared and hashed
 * on all three fields, with the id included.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class Day {

  public final int dayId;

  public final long dateLong;

  @NonNull
  public final String date;

  public Day(int dayId, long dateLong, @NonNull String date) {
    this.dayId = dayId;
    this.dateLong = dateLong;
    this.date = date;
  }

  @NonNull
  public String toString() {
    return "Day(dayId=" + dayId + ", dateLong=" + dateLong + ", date=" + date + ")";
  }

  public int hashCode() {
    int result = dayId;
    // Example: Day(1, 0L, s) hashes to (1*31 + 0)*31 + s.hashCode() = 961 + s.hashCode(), since
    // Long.hashCode(0L) is 0.
    result = result * 31 + Long.hashCode(dateLong);
    result = result * 31 + (date != null ? date.hashCode() : 0);
    return result;
  }

  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof Day) {
        Day day = (Day) other;
        if (dayId == day.dayId && dateLong == day.dateLong && Intrinsics.areEqual(date, day.date)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }
}
