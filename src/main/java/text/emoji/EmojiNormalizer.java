package text.emoji;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Expands code points through tables read from a BitReader, splits Hangul syllables
 * arithmetically, and reorders marked entries by the marker held in their top byte.
 */
public final class EmojiNormalizer {
    public final SortedCodePointList excluded;
    public final HashMap<Integer, int[]> expansions = new HashMap<>();
    public final HashMap<Integer, HashMap<Integer, Integer>> pairMap = new HashMap<>();
    public final HashMap<Integer, Integer> groupOffsets = new HashMap<>();

    /**
     * The reads must stay in this order because each one consumes bits from the shared stream. The
     * first string and the second list are read only to advance past them.
     */
    public EmojiNormalizer(BitReader bitReader) {
        TextUtils2.codePointsToString(bitReader.readSignedDeltas(bitReader.readUnsigned()));
        this.excluded = SortedCodePointList.of(bitReader.readIntArray());
        SortedCodePointList.of(bitReader.readIntArray());
        int[] readIntArray = bitReader.readIntArray();
        // Keys are sorted before the deltas are paired with them, so the i-th delta belongs to the
        // i-th smallest key.
        Arrays.sort(readIntArray);
        int[] readSignedDeltas = bitReader.readSignedDeltas(readIntArray.length);
        for (int i = 0; i < readIntArray.length; i++) {
            this.expansions.put(Integer.valueOf(readIntArray[i]), new int[]{readSignedDeltas[i]});
        }
        int[] readIntArray2 = bitReader.readIntArray();
        Arrays.sort(readIntArray2);
        int length = readIntArray2.length;
        int[] readSignedDeltas2 = bitReader.readSignedDeltas(length);
        // Each expansion is stored as {second stream, first stream}. pairMap is keyed first-stream
        // value, then second-stream value, giving the code point.
        int[] readSignedDeltas3 = bitReader.readSignedDeltas(length);
        for (int i2 = 0; i2 < length; i2++) {
            int i3 = readIntArray2[i2];
            this.expansions.put(Integer.valueOf(i3), new int[]{readSignedDeltas3[i2], readSignedDeltas2[i2]});
            // Excluded code points still expand, but they are kept out of pairMap.
            if (!this.excluded.contains(i3)) {
                HashMap<Integer, Integer> hashMap = this.pairMap.get(Integer.valueOf(readSignedDeltas2[i2]));
                if (hashMap == null) {
                    hashMap = new HashMap<>();
                    this.pairMap.put(Integer.valueOf(readSignedDeltas2[i2]), hashMap);
                }
                hashMap.put(Integer.valueOf(readSignedDeltas3[i2]), Integer.valueOf(i3));
            }
        }
        // Each non-empty list is one group, and group n (counting from 1) gets the marker n << 24.
        // For example, the second group gets 33554432. An empty list ends the tables.
        Integer num = 0;
        while (true) {
            num = Integer.valueOf(num.intValue() + 16777216);
            int[] readIntArray3 = bitReader.readIntArray();
            if (readIntArray3.length != 0) {
                for (int i4 : readIntArray3) {
                    this.groupOffsets.put(Integer.valueOf(i4), num);
                }
            } else {
                return;
            }
        }
    }

    /**
     * Expansion elements are pushed on a stack and popped last first, so {x, y} is processed y
     * then x. Every popped element is expanded again before the input index moves on.
     */
    public final int[] normalize(int[] iArr) {
        CodePointSink codePointSink = new CodePointSink();
        int[] iArr2 = new int[16];
        int length = iArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            int i3 = iArr[i];
            while (true) {
                // ASCII skips table lookup and group markers.
                if (i3 < 128) {
                    codePointSink.buffer.add(i3);
                } else if (i3 < 44032 || i3 >= 55204) {
                    int[] iArr4 = this.expansions.get(Integer.valueOf(i3));
                    if (iArr4 != null) {
                        for (int i4 : iArr4) {
                            int[] iArr5 = iArr2;
                            int i5 = i2;
                            // The stack starts at 16 entries and doubles when full.
                            if (iArr2.length == i2) {
                                iArr5 = Arrays.copyOf(iArr2, i2 << 1);
                            }
                            i2 = i5 + 1;
                            iArr5[i5] = i4;
                            iArr2 = iArr5;
                        }
                    } else {
                        codePointSink.appendCodePoint(i3);
                    }
                } else {
                    // Hangul syllable: split into leading, vowel and optional trailing jamo
                    int i6 = i3 - 44032;
                    // 588 is 21 vowels times 28 trailing forms. For example, 44033 gives 4352,
                    // 4449 and trailing 4520.
                    int i7 = i6 / 588;
                    int i8 = (i6 % 588) / 28;
                    int i9 = i6 % 28;
                    codePointSink.appendCodePoint(i7 + 4352);
                    codePointSink.appendCodePoint(i8 + 4449);
                    // Trailing index 0 means the syllable has no final consonant.
                    if (i9 > 0) {
                        codePointSink.appendCodePoint(i9 + 4519);
                    }
                }
                // Take the next pending element, if any; otherwise move on to the next input code
                // point.
                if (i2 == 0) {
                    break;
                }
                i2--;
                i3 = iArr2[i2];
            }
            i++;
        }
        CodePointBuffer codePointBuffer = codePointSink.buffer;
        // Reordering runs only when some appended code point carried a group marker, so the buffer
        // holds at least one entry here.
        if (codePointSink.modified) {
            int[] iArr6 = codePointBuffer.codePoints;
            int i10 = codePointBuffer.size;
            // Insertion sort on the top-byte marker. A marked entry moves left past entries with a
            // larger marker. Unmarked entries never move forward and stop movement past them, and
            // equal markers keep their order.
            int i11 = iArr6[0] >> 24;
            for (int i12 = 1; i12 < i10; i12++) {
                int i13 = iArr6[i12] >> 24;
                if (i13 != 0 && i11 > i13) {
                    int i14 = i12 - 1;
                    while (true) {
                        int i15 = iArr6[i14];
                        iArr6[i14] = iArr6[i14 + 1];
                        iArr6[i14 + 1] = i15;
                        if (i14 == 0) {
                            break;
                        }
                        i14--;
                        if (iArr6[i14] >> 24 <= i13) {
                            break;
                        }
                    }
                    // After the shift, the entry at i12 holds the larger marker and becomes the
                    // next comparison base.
                    i11 = iArr6[i12] >> 24;
                } else {
                    i11 = i13;
                }
            }
        }
        // Returns the backing array itself when it is exactly full; otherwise returns a trimmed
        // copy.
        int[] array = codePointBuffer.codePoints;
        if (array.length == codePointBuffer.size) {
            return array;
        }
        return Arrays.copyOf(array, codePointBuffer.size);
    }

    /**
     * Tags code points that belong to a group with that group's marker, and records that
     * reordering is needed.
     */
    public final class CodePointSink {
        public final CodePointBuffer buffer = new CodePointBuffer();
        public boolean modified = false;

        public final void appendCodePoint(int i) {
            int intValue = EmojiNormalizer.this.groupOffsets.getOrDefault(Integer.valueOf(i), 0).intValue();
            if (intValue != 0) {
                this.modified = true;
                i |= intValue;
            }
            this.buffer.add(i);
        }
    }
}
