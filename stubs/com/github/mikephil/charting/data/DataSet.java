// Stand-in for the chart library's DataSet (the library is not served here): its entries (the label is not kept).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class DataSet {
    private final List<Entry> entries;

    public DataSet(List<? extends Entry> entries, String label) {
        this.entries = entries != null ? new ArrayList<Entry>(entries) : new ArrayList<Entry>();
    }

    public List<Entry> getValues() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    /** The entry at index, or null. */
    public Entry getEntryForIndex(int index) {
        // An index out of range gives null here, unlike the library's DataSet, which throws
        // IndexOutOfBoundsException from its list.
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** The entry whose x is nearest to x, if within maxDistance; else null. */
    public Entry getEntryNearestX(float x, float maxDistance) {
        if (Float.isNaN(x)) {
            return null;
        }
        Entry best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Entry entry : entries) {
            float distance = Math.abs(entry.getX() - x);
            if (distance <= maxDistance && distance < bestDistance) {
                best = entry;
                bestDistance = distance;
            }
        }
        return best;
    }
}
