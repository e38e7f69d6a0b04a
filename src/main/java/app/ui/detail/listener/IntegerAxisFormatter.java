package app.ui.detail.listener;

import i.c.a.a.e.l_2;
import i.c.a.a.f.d;

/**
 * Formats the axis labels by displaying only integer values
 */
public final class IntegerAxisFormatter extends d {
    @Override
    public String c(float value, l_2 axis) {
        // Truncates toward zero, so 2.9 shows "2" and -1.5 shows "-1".
        return String.valueOf((int)value);
    }
}
