// Stand-in for Compose foundation's OffsetMappingCalculator under its R8 name: records the edits a
// transformation made (`c`) in `a`, three ints each, and maps an offset of the source text onto the
// transformed text (`b`).
package androidx.compose.foundation.text.input.internal;

import java.util.Arrays;

public final class b1_2 {
    public int[] a = new int[30];
    private int count;

    /** Records that [start, end) of the text as edited so far was replaced by newLength characters. */
    public void c(int start, int end, int newLength) {
        if ((count + 1) * 3 > a.length) a = Arrays.copyOf(a, Math.max(a.length * 2, (count + 1) * 3));
        a[count * 3] = start;
        a[count * 3 + 1] = end;
        a[count * 3 + 2] = newLength;
        count++;
    }

    /** The packed range a source offset lands on; an offset inside a replaced span covers its replacement. */
    public long b(int offset) {
        int min = offset;
        int max = offset;
        for (int i = 0; i < count; i++) {
            int start = a[i * 3], end = a[i * 3 + 1], delta = a[i * 3 + 2] - (end - start);
            min = min <= start ? min : min < end ? start : min + delta;
            max = max <= start ? max : max < end ? start + a[i * 3 + 2] : max + delta;
        }
        return androidx.compose.ui.text.u0_2.a(min, max);
    }
}
