// Stand-in for the chart library's ValueFormatter (the library is not served here):
// getFormattedValue(value) and getAxisLabel(value, axis), which defaults to getFormattedValue(value).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
