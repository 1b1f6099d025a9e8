/*
 * Growable list of distinct primitive longs backed by an array, where add skips values already
 * present and removals shift later elements left to keep their order. Live elements sit in values
 * from index 0 up to size; slots past size keep old values, and clear only resets the count.
 */
package app.input.velocity;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class LongArrayList {
    public int size;

    @NotNull
    public long[] values = new long[2];

    public final void add(long value) {
        // Duplicates are ignored, so each value appears at most once; contains is a linear scan
        // over the live elements.
        if (contains(value)) {
            return;
        }
        int count = this.size;
        long[] array = this.values;
        if (count >= array.length) {
            // Capacity doubles when full, for example from 2 to 4, so a run of adds copies the
            // array only occasionally.
            array = Arrays.copyOf(array, Math.max(count + 1, array.length * 2));
            this.values = array;
        }
        array[count] = value;
        if (count >= this.size) {
            this.size++;
        }
    }

    public final void clear() {
        this.size = 0;
    }

    public final boolean contains(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (this.values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public final long get(int index) {
        return this.values[index];
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void remove(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (value == this.values[i]) {
                // Shifts later elements down one slot, so removing 7 from [5, 7, 9] leaves [5, 9];
                // only the first match is removed.
                for (int j = i; j < this.size - 1; j++) {
                    long[] array = this.values;
                    array[j] = array[j + 1];
                }
                this.size--;
                return;
            }
        }
    }

    public final void removeAt(int index) {
        int count = this.size;
        // An index at or past size is ignored; removeAt(0) on [5, 7, 9] leaves [7, 9].
        if (index < count) {
            for (int i = index; i < count - 1; i++) {
                long[] array = this.values;
                array[i] = array[i + 1];
            }
            this.size--;
        }
    }
}
