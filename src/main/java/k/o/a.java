package k.o;

import java.util.Iterator;

/**
 * Immutable progression; the three fields are fixed in the constructor and only read afterwards.
 */
public class a implements Iterable<Integer> {

    /**
     * First element.
     */
    public final int e;

    /**
     * Last element actually reached when stepping from the first one.
     */
    public final int f;

    /**
     * Step between elements; never zero.
     */
    public final int g;

    public a(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            // Negating MIN_VALUE gives MIN_VALUE again, so the negated step used below would stay
            // negative.
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.e = first;
        // Move the bound back so that it lies exactly on a step from the first element
        if (step > 0) {
            // When first is not below last, the bound is kept as given.
            if (first < last) {
                last -= i.d.b.d.a.M(i.d.b.d.a.M(last, step) - i.d.b.d.a.M(first, step), step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // When first is not above last, the bound is kept as given.
            if (first > last) {
                int i3 = -step;
                last += i.d.b.d.a.M(i.d.b.d.a.M(first, i3) - i.d.b.d.a.M(last, i3), i3);
            }
        }
        this.f = last;
        this.g = step;
    }

    /**
     * Iterates from the first to the last element by the step.
     */
    @Override
    public Iterator iterator() {
        return new b(this.e, this.f, this.g);
    }
}
