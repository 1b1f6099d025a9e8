/*
 * Decodes a compact bit stream from an IntBuffer into unsigned numbers, integer lists and prefix
 * trees of code point sequences. The constructor first reads a table of bit widths, and every
 * later readUnsigned call depends on it. readDeltaArray, readSignedDeltas, readIntArray and
 * collectSequences are all built on readUnsigned. All bits come through bitChoice and
 * currentChoice in one shared order, so callers must read sections in exactly the order they were
 * written.
 */
package text.emoji;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;


public final class BitReader {
    public final IntBuffer buffer;
    /**
     * Mask of the next bit to take from currentChoice; 0 means a fresh int must be fetched first.
     */
    public int bitChoice = 0;
    public int currentChoice = 0;
    public final int[] lengths;

    public BitReader(IntBuffer intBuffer) {
        this.buffer = intBuffer;
        ArrayList arrayList = new ArrayList();
        int total = 0;
        // Each width is written in unary, as a run of 1 bits ended by a 0, and an empty run ends
        // the table. Widths are kept as running totals, so bits 1,1,0,1,0,0 give runs 2 and 1 and
        // lengths [2, 3].
        while (true) {
            int run = 0;
            while (readBit()) {
                run++;
            }
            if (run == 0) {
                break;
            }
            total += run;
            arrayList.add(Integer.valueOf(total));
        }
        this.lengths = arrayList.stream().mapToInt(new IntegerUnboxer()).toArray();
    }

    public final boolean readBit() {
        if (this.bitChoice == 0) {
            this.currentChoice = this.buffer.get();
            this.bitChoice = 1;
        }
        int current = this.currentChoice;
        int mask = this.bitChoice;
        boolean bit = (current & mask) != 0;
        // Bits are taken from least to most significant. After bit 31 the shift makes the mask 0,
        // so the next call fetches the next int.
        this.bitChoice = mask << 1;
        return bit;
    }

    /**
     * Reads a prefix tree. Leaves at this depth become sequences passed through valueExtractor,
     * then each child prefix is descended into. Size is restored on return so siblings reuse slot
     * slot.
     */
    public final void collectSequences(ArrayList list, ValueExtractor valueExtractor, CodePointBuffer codePointBuffer) {
        int slot = codePointBuffer.size;
        codePointBuffer.add(0);
        int leafCount = readUnsigned();
        // Each leaf fills slot after the current prefix: with prefix [A] and leaves 1 and 5, the
        // copies are [A, 1] and [A, 5].
        for (int leaf : readDeltaArray(leafCount)) {
            int[] codePoints = codePointBuffer.codePoints;
            codePoints[slot] = leaf;
            list.add(valueExtractor.apply(Arrays.copyOf(codePoints, codePointBuffer.size)));
        }
        int[] children = readDeltaArray(readUnsigned());
        int length = children.length;
        for (int index = 0; index < length; index++) {
            codePointBuffer.codePoints[slot] = children[index];
            collectSequences(list, valueExtractor, codePointBuffer);
        }
        codePointBuffer.size = slot;
    }

    public final int[] readDeltaArray(int count) {
        int[] values = new int[count];
        // Values strictly increase because each stored number is the gap minus one, so reads 0, 2,
        // 0 give [0, 3, 4].
        int value = -1;
        for (int index = 0; index < count; index++) {
            value = value + 1 + readUnsigned();
            values[index] = value;
        }
        return values;
    }

    public final int[] readIntArray() {
        int[] result;
        // Singles come first in increasing order, then the ranges are appended, so the result is
        // not sorted as a whole. Singles [5], range starts [10, 20] and lengths [2, 3] give [5,
        // 10, 11, 20, 21, 22].
        int singleCount = readUnsigned();
        int[] singles = readDeltaArray(singleCount);
        int rangeCount = readUnsigned();
        if (rangeCount > 0) {
            int[] rangeStarts = readDeltaArray(rangeCount);
            int[] rangeLengths = readSignedDeltas(rangeCount);
            int position = singleCount;
            // Capacity is the single count plus the sum of all range lengths, which the loop below
            // fills exactly.
            int[] values = Arrays.copyOf(singles, Arrays.stream(rangeLengths).sum() + singleCount);
            for (int index = 0; index < rangeCount; index++) {
                int value = rangeStarts[index];
                int end = rangeLengths[index] + value;
                while (value < end) {
                    values[position] = value;
                    value++;
                    position++;
                }
            }
            result = values;
        } else {
            result = singles;
        }
        return result;
    }

    public final int[] readSignedDeltas(int count) {
        int[] values = new int[count];
        int total = -1;
        for (int index = 0; index < count; index++) {
            int raw = readUnsigned();
            // Odd raw values are negative deltas, so raw values 0, 1, 2 and 3 map to 0, -1, 1 and
            // -2. Totals start at -1 with no extra step of one, so raw values 2, 1, 4 give [0, -1,
            // 1].
            if ((raw & 1) != 0) {
                raw = ~raw;
            }
            total += raw >> 1;
            values[index] = total;
        }
        return values;
    }

    public final int readUnsigned() {
        int base = 0;
        int classIndex = 0;
        int width;
        while (true) {
            int[] widths = this.lengths;
            width = widths[classIndex];
            int step = 1 << width;
            classIndex++;
            // A 1 bit moves to the next, wider class and skips past the 2^width values of the
            // current one. The last class is chosen without reading a further bit.
            if (classIndex == widths.length || !readBit()) {
                break;
            }
            base += step;
        }
        int bits = 0;
        // The payload is read most significant bit first. With lengths [2, 3], bits 0,1,0 give 2
        // and bits 1,0,0,1 give 4 + 1 = 5.
        for (int mask = 1 << (width - 1); mask != 0; mask >>= 1) {
            if (readBit()) {
                bits |= mask;
            }
        }
        return base + bits;
    }
}
