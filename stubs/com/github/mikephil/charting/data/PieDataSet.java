// Stand-in for the chart library's PieDataSet (the library is not served here).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet {
    public PieDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }
}
