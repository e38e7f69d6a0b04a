/*
 * Describes an arithmetic run of ints from first towards last by a non-zero step, iterated by
 * kotlin.ranges.IntProgressionIterator. The constructor rejects a zero or Int.MIN_VALUE step and
 * moves last onto the final value the steps actually reach, so last and the iterator agree. When
 * first is already at or past last in the step's direction, last stays as given.
 */
package k.o;

import java.util.Iterator;

import kotlin.ranges.IntProgressionIterator;

/**
 * Immutable progression; the three fields are fixed in the constructor and only read afterwards.
 */
public class IntProgression implements Iterable<Integer> {

    /**
     * First element.
     */
    public final int first;

    /**
     * Last element actually reached when stepping from the first one.
     */
    public final int last;

    /**
     * Step between elements; never zero.
     */
    public final int step;

    public IntProgression(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            // Negating MIN_VALUE gives MIN_VALUE again, so the negated step used below would stay
            // negative.
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = first;
        // Move the bound back so that it lies exactly on a step from the first element
        if (step > 0) {
            // When first is not below last, the bound is kept as given.
            if (first < last) {
                // Example: first 0, last 10, step 3 subtracts floorMod(1 - 0, 3) = 1, so last
                // becomes 9 and the run is 0, 3, 6, 9.
                last -= Math.floorMod(Math.floorMod(last, step) - Math.floorMod(first, step), step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // When first is not above last, the bound is kept as given.
            if (first > last) {
                int negatedStep = -step;
                // Example: first 10, last 0, step -3 adds floorMod(1 - 0, 3) = 1, so last becomes
                // 1 and the run is 10, 7, 4, 1.
                last += Math.floorMod(Math.floorMod(first, negatedStep) - Math.floorMod(last, negatedStep), negatedStep);
            }
        }
        this.last = last;
        this.step = step;
    }

    /**
     * Iterates from the first to the last element by the step.
     */
    @Override
    public Iterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }
}
