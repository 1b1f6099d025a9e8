// Stand-in for Compose Material: ContentColor's local under a short name; a_7 is LocalContentColor (packed
// opaque black by default).
package androidx.compose.material;

import androidx.compose.runtime.p0_2;

public final class g0_2 {
    public static final p0_2<Long> a_7 = new p0_2<>(() -> 0xFF000000L << 32);

    private g0_2() {
    }
}
