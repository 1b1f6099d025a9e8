/*
 * Builds normalization tables from a BitReader and uses them to turn code point arrays into a
 * decomposed, reordered form. The constructor must read its sections in the stream's fixed order:
 * a string, two code point lists, single expansions, pair expansions, and then numbered groups
 * until an empty list. normalize expands code points through a stack and splits Hangul syllables
 * arithmetically. It tags grouped code points through CodePointSink with a marker in bits 24 and
 * up, then reorders tagged runs by marker.
 */
package text.emoji;

import java.util.Arrays;
import java.util.HashMap;

public final class EmojiNormalizer {
    public final SortedCodePointList excluded;
    public final HashMap<Integer, int[]> expansions = new HashMap<>();
    public final HashMap<Integer, HashMap<Integer, Integer>> pairMap = new HashMap<>();
    public final HashMap<Integer, Integer> groupOffsets = new HashMap<>();

    public EmojiNormalizer(BitReader bitReader) {
        TextUtils2.codePointsToString(bitReader.readSignedDeltas(bitReader.readUnsigned()));
        this.excluded = SortedCodePointList.of(bitReader.readIntArray());
        SortedCodePointList.of(bitReader.readIntArray());
        int[] singleKeys = bitReader.readIntArray();
        // Keys are sorted before the values are read, so the i-th value belongs to the i-th
        // smallest key, not to the i-th key as stored.
        Arrays.sort(singleKeys);
        int[] singleValues = bitReader.readSignedDeltas(singleKeys.length);
        for (int i = 0; i < singleKeys.length; i++) {
            this.expansions.put(Integer.valueOf(singleKeys[i]), new int[]{singleValues[i]});
        }
        int[] pairKeys = bitReader.readIntArray();
        Arrays.sort(pairKeys);
        int length = pairKeys.length;
        int[] firstValues = bitReader.readSignedDeltas(length);
        int[] secondValues = bitReader.readSignedDeltas(length);
        for (int index = 0; index < length; index++) {
            int codePoint = pairKeys[index];
            // Stored as {second, first} because normalize pops expansion parts from the end of a
            // stack, which puts first in the output before second.
            this.expansions.put(Integer.valueOf(codePoint), new int[]{secondValues[index], firstValues[index]});
            // pairMap maps first, then second, to the combined code point. Keys found in excluded
            // still get an expansion but no pairMap entry.
            if (!this.excluded.contains(codePoint)) {
                HashMap<Integer, Integer> bySecond = this.pairMap.get(Integer.valueOf(firstValues[index]));
                if (bySecond == null) {
                    bySecond = new HashMap<>();
                    this.pairMap.put(Integer.valueOf(firstValues[index]), bySecond);
                }
                bySecond.put(Integer.valueOf(secondValues[index]), Integer.valueOf(codePoint));
            }
        }
        Integer marker = 0;
        while (true) {
            // Groups get markers 1 << 24, 2 << 24 and so on in reading order; the first empty list
            // ends the table.
            marker = Integer.valueOf(marker.intValue() + 16777216);
            int[] groupCodePoints = bitReader.readIntArray();
            if (groupCodePoints.length != 0) {
                for (int groupCodePoint : groupCodePoints) {
                    this.groupOffsets.put(Integer.valueOf(groupCodePoint), marker);
                }
            } else {
                return;
            }
        }
    }

    public final int[] normalize(int[] codePoints) {
        CodePointSink codePointSink = new CodePointSink();
        int[] pending = new int[16];
        int length = codePoints.length;
        int i = 0;
        int pendingCount = 0;
        while (i < length) {
            int codePoint = codePoints[i];
            while (true) {
                // ASCII is copied straight into the buffer and never gets a group marker.
                if (codePoint < 128) {
                    codePointSink.buffer.add(codePoint);
                } else if (codePoint < 44032 || codePoint >= 55204) {
                    int[] expansion = this.expansions.get(Integer.valueOf(codePoint));
                    // Parts are pushed onto pending and popped back below, so a part can itself be
                    // expanded before the next input code point is read.
                    if (expansion != null) {
                        for (int part : expansion) {
                            int[] grown = pending;
                            int slot = pendingCount;
                            // A full stack doubles its capacity, from 16 to 32 and so on.
                            if (pending.length == pendingCount) {
                                grown = Arrays.copyOf(pending, pendingCount << 1);
                            }
                            pendingCount = slot + 1;
                            grown[slot] = part;
                            pending = grown;
                        }
                    } else {
                        codePointSink.appendCodePoint(codePoint);
                    }
                } else {
                    // Hangul syllable: split into leading, vowel and optional trailing jamo
                    int syllableIndex = codePoint - 44032;
                    // For example 44033 gives index 1, which splits into leading 0, vowel 0 and
                    // trailing 1, so 4352, 4449 and 4520 are output.
                    int leading = syllableIndex / 588;
                    int vowel = (syllableIndex % 588) / 28;
                    int trailing = syllableIndex % 28;
                    codePointSink.appendCodePoint(leading + 4352);
                    codePointSink.appendCodePoint(vowel + 4449);
                    // Trailing index 0 means no trailing jamo, so only two code points are output.
                    if (trailing > 0) {
                        codePointSink.appendCodePoint(trailing + 4519);
                    }
                }
                // Work continues with the most recently pushed part until the stack is empty, then
                // moves to the next input code point.
                if (pendingCount == 0) {
                    break;
                }
                pendingCount--;
                codePoint = pending[pendingCount];
            }
            i++;
        }
        CodePointBuffer codePointBuffer = codePointSink.buffer;
        // Only tagged output can be out of order, so the pass is skipped when no code point got a
        // marker.
        if (codePointSink.modified) {
            int[] entries = codePointBuffer.codePoints;
            int count = codePointBuffer.size;
            int previousMarker = entries[0] >> 24;
            for (int position = 1; position < count; position++) {
                int marker = entries[position] >> 24;
                // Stable insertion sort: a tagged entry moves back past entries with larger
                // markers and stops at an equal or smaller one. It never crosses an untagged
                // entry, whose marker 0 is smaller. For example, markers [0, 3, 1, 2] become [0,
                // 1, 2, 3].
                if (marker != 0 && previousMarker > marker) {
                    int swapIndex = position - 1;
                    while (true) {
                        int swapped = entries[swapIndex];
                        entries[swapIndex] = entries[swapIndex + 1];
                        entries[swapIndex + 1] = swapped;
                        if (swapIndex == 0) {
                            break;
                        }
                        swapIndex--;
                        if (entries[swapIndex] >> 24 <= marker) {
                            break;
                        }
                    }
                    // After the shift, the entry at position holds the larger marker and becomes the
                    // next comparison base.
                    previousMarker = entries[position] >> 24;
                } else {
                    previousMarker = marker;
                }
            }
        }
        int[] array = codePointBuffer.codePoints;
        // The marker bits stay in the returned values. The backing array is returned directly when
        // it is exactly full; otherwise a trimmed copy is returned.
        if (array.length == codePointBuffer.size) {
            return array;
        }
        return Arrays.copyOf(array, codePointBuffer.size);
    }

    public final class CodePointSink {
        public final CodePointBuffer buffer = new CodePointBuffer();
        /**
         * Set once any appended code point is tagged; normalize uses it to decide whether
         * reordering is needed.
         */
        public boolean modified = false;

        public final void appendCodePoint(int codePoint) {
            int marker = EmojiNormalizer.this.groupOffsets.getOrDefault(Integer.valueOf(codePoint), 0).intValue();
            if (marker != 0) {
                this.modified = true;
                codePoint |= marker;
            }
            this.buffer.add(codePoint);
        }
    }
}
