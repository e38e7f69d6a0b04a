package app.common;

import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import k.m.b.f_2;

public final class AppUtils {
    public static final AppUtils INSTANCE = null;
    /**
     * One shared SimpleDateFormat, which is not thread-safe; daysBetween and DayAxisFormatter both
     * use it.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy",
            Locale.getDefault());
    public static final String currencySymbol;

    public static final long daysBetween(String dateStart, String dateEnd) {
        try {
            f_2.e(dateStart, "dateStart");
            f_2.e(dateEnd, "dateEnd");
            SimpleDateFormat format = dateFormat;
            Date start = format.parse(dateStart);
            Date end = format.parse(dateEnd);
            f_2.c(end);
            long endTime = end.getTime();
            f_2.c(start);
            // Negative when end is before start.
            long difference = endTime - start.getTime();
            // convert truncates toward zero: 36 hours gives 1 day, and a 23-hour span across a
            // clock change gives 0.
            return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as ParseException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Throws IllegalArgumentException when the default locale has no country.
        Currency currency = Currency.getInstance(Locale.getDefault());
        f_2.d(currency, "Currency.getInstance(Locale.getDefault())");
        String symbol = currency.getSymbol();
        // Falls back to "$" when no symbol is returned.
        if (symbol == null) {
            symbol = "$";
        }

        currencySymbol = symbol;
    }
}
