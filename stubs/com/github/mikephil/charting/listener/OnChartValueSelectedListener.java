// Stand-in for the chart library's OnChartValueSelectedListener (the library is not served here).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    /** entry was selected (h is its highlight). */
    void onValueSelected(Entry entry, Highlight h);

    /** Nothing is selected. */
    void onNothingSelected();
}
