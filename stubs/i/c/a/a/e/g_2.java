// Stand-in for the chart library's ChartData (the library is not served here): the data sets of a
// chart; c() = data set count.
package i.c.a.a.e;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class g_2 {
    private final List<d> sets;

    public g_2(d... sets) {
        this.sets = new ArrayList<>(Arrays.asList(sets));
    }

    /** The number of data sets. */
    public int c() {
        return sets.size();
    }

    public List<d> getDataSets() {
        return sets;
    }

    /** The data set at index, or null. */
    public d getDataSetByIndex(int index) {
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (d set : sets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
