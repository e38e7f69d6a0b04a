// Stand-in for the chart library's PieData (the library is not served here): one pie data set.
package com.github.mikephil.charting.data;

public class PieData extends ChartData {
    public PieData(PieDataSet set) {
        super(set);
    }
}
