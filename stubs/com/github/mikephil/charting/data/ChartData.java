// Stand-in for the chart library's ChartData (the library is not served here): the data sets of a
// chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData {
    private final List<DataSet> sets;

    public ChartData(DataSet... sets) {
        this.sets = new ArrayList<>(Arrays.asList(sets));
    }

    /** The number of data sets. */
    public int getDataSetCount() {
        return sets.size();
    }

    public List<DataSet> getDataSets() {
        return sets;
    }

    /** The data set at index, or null. */
    public DataSet getDataSetByIndex(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (DataSet set : sets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
