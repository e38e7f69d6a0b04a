// Stand-in for the chart library's BarDataSet (the library is not served here).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet {
    public BarDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }
}
