/*
 * Shared helpers for the app. It holds one dd.MM.yyyy formatter, the default locale's currency
 * symbol, worked out once, and a count of days between two day strings in that format.
 */
package app.common;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class AppUtils {
    public static final AppUtils INSTANCE = null;
    /**
     * A day-first pattern in the default locale. daysBetween and DayAxisFormatter both parse
     * stored day strings through this one instance.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy",
            Locale.getDefault());
    public static final String currencySymbol;

    /**
     * Parses both strings and divides the millisecond gap by one day. The sign follows argument
     * order, so an end two days before the start gives -2. Text that doesn't match the pattern
     * throws ParseException, which sneakyThrow rethrows unchecked.
     */
    public static final long daysBetween(String dateStart, String dateEnd) {
        try {
            Intrinsics.checkNotNullParameter(dateStart, "dateStart");
            Intrinsics.checkNotNullParameter(dateEnd, "dateEnd");
            SimpleDateFormat format = dateFormat;
            Date start = format.parse(dateStart);
            Date end = format.parse(dateEnd);
            Intrinsics.checkNotNull(end);
            long endTime = end.getTime();
            Intrinsics.checkNotNull(start);
            long difference = endTime - start.getTime();
            // Rounded to whole days, so a span across a clock change (23 or 25 hours) still
            // counts as one day.
            return Math.round((double) difference / TimeUnit.DAYS.toMillis(1));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads. The symbol therefore reflects the default locale at that
        // moment, and later locale changes don't update it.
        Currency currency = Currency.getInstance(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(currency, "Currency.getInstance(Locale.getDefault())");
        String symbol = currency.getSymbol();
        if (symbol == null) {
            symbol = "$";
        }

        currencySymbol = symbol;
    }
}
