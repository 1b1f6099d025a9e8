package text.emoji;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;


/**
 * Reads variable-width integers from an IntBuffer bit by bit, starting from the least significant
 * bit of each int.
 */
public final class BitReader {
    public final IntBuffer buffer;
    public int bitChoice = 0;
    public int currentChoice = 0;
    public final int[] lengths;

    /**
     * The header is runs of 1 bits, each ended by a 0, and running sums give increasing widths.
     * For example, runs 3 and 2 give lengths {3, 5}. An empty run ends the header. At least one
     * run is needed before readUnsigned can work.
     */
    public BitReader(IntBuffer intBuffer) {
        this.buffer = intBuffer;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            int i2 = 0;
            while (readBit()) {
                i2++;
            }
            if (i2 == 0) {
                break;
            }
            i += i2;
            arrayList.add(Integer.valueOf(i));
        }
        this.lengths = arrayList.stream().mapToInt(new IntegerUnboxer()).toArray();
    }

    /**
     * After 32 bits the mask shifts to 0, so the next call loads a new int. Reading past the end
     * of the buffer throws BufferUnderflowException.
     */
    public final boolean readBit() {
        if (this.bitChoice == 0) {
            this.currentChoice = this.buffer.get();
            this.bitChoice = 1;
        }
        int i = this.currentChoice;
        int i2 = this.bitChoice;
        boolean z = (i & i2) != 0;
        this.bitChoice = i2 << 1;
        return z;
    }

    /**
     * Reads a prefix tree. Leaves at this depth become sequences passed through valueExtractor,
     * then each child prefix is descended into. Size is restored on return so siblings reuse slot
     * i.
     */
    public final void collectSequences(ArrayList list, ValueExtractor valueExtractor, CodePointBuffer codePointBuffer) {
        int i = codePointBuffer.size;
        codePointBuffer.add(0);
        int readUnsigned = readUnsigned();
        for (int i2 : readDeltaArray(readUnsigned)) {
            int[] iArr = codePointBuffer.codePoints;
            iArr[i] = i2;
            list.add(valueExtractor.apply(Arrays.copyOf(iArr, codePointBuffer.size)));
        }
        int[] readDeltaArray = readDeltaArray(readUnsigned());
        int length = readDeltaArray.length;
        for (int i3 = 0; i3 < length; i3++) {
            codePointBuffer.codePoints[i] = readDeltaArray[i3];
            collectSequences(list, valueExtractor, codePointBuffer);
        }
        codePointBuffer.size = i;
    }

    /**
     * Yields strictly increasing values storing gap minus one. For example, stored 0, 0, 3 gives
     * 0, 1, 5.
     */
    public final int[] readDeltaArray(int i) {
        int[] iArr = new int[i];
        int i2 = -1;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = i2 + 1 + readUnsigned();
            iArr[i3] = i2;
        }
        return iArr;
    }

    /**
     * Single values come first, then whole ranges are appended after them, so the result is not
     * sorted unless the caller sorts it.
     */
    public final int[] readIntArray() {
        int[] readDeltaArray;
        int readUnsigned = readUnsigned();
        int[] readDeltaArray2 = readDeltaArray(readUnsigned);
        int readUnsigned2 = readUnsigned();
        if (readUnsigned2 > 0) {
            int[] readDeltaArray3 = readDeltaArray(readUnsigned2);
            int[] readSignedDeltas = readSignedDeltas(readUnsigned2);
            int i = readUnsigned;
            int[] copyOf = Arrays.copyOf(readDeltaArray2, Arrays.stream(readSignedDeltas).sum() + readUnsigned);
            for (int i2 = 0; i2 < readUnsigned2; i2++) {
                int i3 = readDeltaArray3[i2];
                int i4 = readSignedDeltas[i2] + i3;
                while (i3 < i4) {
                    copyOf[i] = i3;
                    i3++;
                    i++;
                }
            }
            readDeltaArray = copyOf;
        } else {
            readDeltaArray = readDeltaArray2;
        }
        return readDeltaArray;
    }

    /**
     * An odd raw value is negated with bitwise NOT, then half of it is added to a running total
     * that starts at -1. For example, raw 4 adds 2 and raw 3 adds -2.
     */
    public final int[] readSignedDeltas(int i) {
        int[] iArr = new int[i];
        int i2 = -1;
        for (int i3 = 0; i3 < i; i3++) {
            int readUnsigned = readUnsigned();
            if ((readUnsigned & 1) != 0) {
                readUnsigned = ~readUnsigned;
            }
            i2 += readUnsigned >> 1;
            iArr[i3] = i2;
        }
        return iArr;
    }

    /**
     * Each leading 1 bit skips a width class and adds 2^width to the base; the last class needs no
     * stop bit. The value bits are then read most significant first. With lengths {3, 5}: 0 plus 3
     * bits gives 0..7, and 1 plus 5 bits gives 8..39.
     */
    public final int readUnsigned() {
        int i = 0;
        int i2 = 0;
        int i3;
        while (true) {
            int[] iArr = this.lengths;
            i3 = iArr[i2];
            int step = 1 << i3;
            i2++;
            if (i2 == iArr.length || !readBit()) {
                break;
            }
            i += step;
        }
        int i4 = 0;
        for (int i5 = 1 << (i3 - 1); i5 != 0; i5 >>= 1) {
            if (readBit()) {
                i4 |= i5;
            }
        }
        return i + i4;
    }
}
