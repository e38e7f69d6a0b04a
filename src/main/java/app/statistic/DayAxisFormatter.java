/*
 * Turns a bar chart x value into a date label. The value is taken as a day offset from the first
 * entry in days, added to that day's date on the stored Calendar and printed with the given
 * formatter. Values below zero, or at or past the entry count, get an empty label.
 */
package app.statistic;

import app.common.AppUtils;
import app.model.DayWithDrinks;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import quavetix.coffee.balance.tracker.ui.statistic.StatisticFragment;

public final class DayAxisFormatter extends ValueFormatter {
    public final List entries;
    /**
     * Reset with setTime on every call before the offset is added, so offsets from earlier calls
     * never accumulate.
     */
    public final Calendar calendar;
    public final List days;
    public final SimpleDateFormat dateFormat;

    @Override
    public String getFormattedValue(float value) {
        try {
            String label;
            // With five entries, 2.0 gives the first day plus two days, while 5.0 and -1.0 give an
            // empty string.
            if (!(value < 0.0F) && !(value >= this.entries.size())) {
                Intrinsics.checkNotNullExpressionValue(this.calendar, "calendar");
                // Every label is counted from the first day's stored date string, parsed with the
                // app-wide dd.MM.yyyy formatter.
                Date parsed = AppUtils.dateFormat.parse(((DayWithDrinks) CollectionsKt.firstOrNull(this.days)).getDay().date);
                Date startDate = parsed;
                if (parsed == null) {
                    Calendar now = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(now, "Calendar.getInstance()");
                    startDate = now.getTime();
                }

                this.calendar.setTime(startDate);
                // The cast truncates toward zero, so a value of 2.9 adds two days.
                this.calendar.add(Calendar.DAY_OF_MONTH, (int) value);
                label = this.dateFormat.format(this.calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(label, "sdf.format(calendar.time)");
            } else {
                label = "";
            }

            return label;
        } catch (Throwable thrown) {
            // A ParseException from a malformed day string leaves here unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public DayAxisFormatter(StatisticFragment.DaysObserver observer, BarData barData, List entries, Calendar calendar, List days, SimpleDateFormat dateFormat) {
        this.entries = entries;
        this.calendar = calendar;
        this.days = days;
        this.dateFormat = dateFormat;
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
