package text.emoji;

import java.util.Arrays;

/**
 * A growable list of code points. codePoints may be longer than size; only the first size
 * entries are in use, and the array is replaced when it grows.
 */
public final class CodePointBuffer {
    public int[] codePoints = new int[16];
    public int size;

    public final void add(int codePoint) {
        if (this.size == this.codePoints.length) {
            this.codePoints = Arrays.copyOf(this.codePoints, this.size * 2);
        }
        this.codePoints[this.size++] = codePoint;
    }
}
