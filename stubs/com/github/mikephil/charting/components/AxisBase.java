// Stand-in for the chart library's AxisBase (the library is not served here): holds the axis's
// value formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase {
    /**
     * This default gives String.valueOf(value), unlike the library's default, which rounds to set
     * decimals.
     */
    private static final ValueFormatter DEFAULT = new ValueFormatter() {
    };
    private ValueFormatter formatter = DEFAULT;

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter != null ? formatter : DEFAULT;
    }

    public ValueFormatter getValueFormatter() {
        return formatter;
    }

    /** The label this axis shows for value. */
    public String getFormattedLabel(float value) {
        return formatter.getAxisLabel(value, this);
    }
}
