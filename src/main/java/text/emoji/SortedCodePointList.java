/*
 * Code point list in ascending order, searched by binary search. of sorts the given array in place
 * and keeps it; the constructor itself does not sort.
 */
package text.emoji;

import java.util.Arrays;

public final class SortedCodePointList extends CodePointList {
    static {
        new SortedCodePointList(new int[0]);
    }

    public static SortedCodePointList of(int[] codePoints) {
        Arrays.sort(codePoints);
        return new SortedCodePointList(codePoints);
    }

    public SortedCodePointList(int[] codePoints) {
        super(codePoints);
    }

    public final boolean contains(int i) {
        return Arrays.binarySearch(this.codePoints, i) >= 0;
    }
}
