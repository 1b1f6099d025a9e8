// Stand-in for the Kotlin standard library's IntProgression under the short name the code uses: the
// ints from a (first) towards b (last, the last one the step reaches) by c (step).
package kotlin.ranges;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public class c implements Iterable<Integer> {
    public final int a;
    public final int b;
    public final int c;

    public c(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.a = start;
        this.b = IntProgression.Companion.fromClosedRange(start, endInclusive, step).getLast();
        this.c = step;
    }

    public boolean isEmpty() {
        return c > 0 ? a > b : a < b;
    }

    @Override
    public IntIterator iterator() {
        return new Iter(a, b, c);
    }

    /** Walks the progression from first to last by step. */
    public static final class Iter extends IntIterator {
        private final int step;
        private final int last;
        public boolean hasNext;
        private int next;

        Iter(int first, int last, int step) {
            this.step = step;
            this.last = last;
            this.hasNext = step > 0 ? first <= last : first >= last;
            this.next = hasNext ? first : last;
        }

        @Override
        public boolean hasNext() {
            return hasNext;
        }

        @Override
        public int nextInt() {
            int value = next;
            if (value == last) {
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
}
