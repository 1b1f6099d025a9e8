// Stand-in for Compose foundation text: the text selection colours' local under a short name; a is
// LocalTextSelectionColors, b the default colours (a blue handle, the same blue at 40% behind the text).
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.u3_2;

public final class p1_2 {
    private static final long HANDLE = 0xFF4286F4L << 32;

    public static final o1_2 b = new o1_2(HANDLE, (0x664286F4L << 32));

    public static final u3_2<o1_2> a = new u3_2<>(() -> b);

    private p1_2() {
    }
}
