// Stand-in for the chart library's DataSet (the library is not served here): its entries (the label is not kept).
package i.c.a.a.e;

import java.util.ArrayList;
import java.util.List;

public class d {
    private final List<i_2> entries;

    public d(List<? extends i_2> entries, String label) {
        this.entries = entries != null ? new ArrayList<i_2>(entries) : new ArrayList<i_2>();
    }

    public List<i_2> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    /** The entry at index, or null. */
    public i_2 getEntryForIndex(int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** The entry whose x is nearest to x, if within maxDistance; else null. */
    public i_2 getEntryNearestX(float x, float maxDistance) {
        if (Float.isNaN(x)) {
            return null;
        }
        i_2 best = null;
        float bestDistance = Float.MAX_VALUE;
        for (i_2 entry : entries) {
            float distance = Math.abs(entry.getX() - x);
            if (distance <= maxDistance && distance < bestDistance) {
                best = entry;
                bestDistance = distance;
            }
        }
        return best;
    }
}
