// Stands in for kotlin.ranges.IntProgressionIterator (internal): walks first, first + step, ... up to last.
package k.o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    private boolean hasNext;
    private int next;

    public b(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
