// Stand-in for Compose Material: ContentAlpha's local under a short name; a is LocalContentAlpha (1 by default).
package androidx.compose.material;

import androidx.compose.runtime.u3_2;

public final class f0_2 {
    public static final u3_2<Float> a = new u3_2<>(() -> 1.0f);

    private f0_2() {
    }
}
