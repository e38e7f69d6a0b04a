// Stand-in for the chart library's BarData (the library is not served here).
package com.github.mikephil.charting.data;

public class BarData extends ChartData {
    public BarData(BarDataSet... sets) {
        super(sets);
    }
}
