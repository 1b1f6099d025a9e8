// Stand-in for Compose foundation: `p1_2` is the R8 name of NoIndicationInstance, the indication instance
// that draws only the content; `a` is its instance (the composed indication modifier, b1_2, remembers it).
package androidx.compose.foundation;

public final class p1_2 {
    public static final p1_2 a = new p1_2();

    private p1_2() {
    }
}
