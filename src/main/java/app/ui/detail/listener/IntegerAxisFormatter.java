package app.ui.detail.listener;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Formats the axis labels by displaying only integer values
 */
public final class IntegerAxisFormatter extends ValueFormatter {
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Truncates toward zero, so 2.9 shows "2" and -1.5 shows "-1".
        return String.valueOf((int)value);
    }
}
