// Stand-in for Compose foundation: DefaultDebugIndication, the indication LocalIndication (c1_2.a) gives
// when none is provided; `a` is its instance. Nothing is drawn in the stand-in, so it shows nothing.
package androidx.compose.foundation;

public final class DefaultDebugIndication implements g1_2 {
    public static final DefaultDebugIndication a = new DefaultDebugIndication();

    private DefaultDebugIndication() {
    }
}
