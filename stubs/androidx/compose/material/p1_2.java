// Stand-in for Compose Material: InteractiveComponentSize under its short name; a is
// LocalMinimumInteractiveComponentEnforcement (whether touch targets are enlarged; true by default).
package androidx.compose.material;

import androidx.compose.runtime.u3_2;

public final class p1_2 {
    public static final u3_2<Boolean> a = new u3_2<>(() -> Boolean.TRUE);

    private p1_2() {
    }
}
