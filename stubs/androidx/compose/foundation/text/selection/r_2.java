// Stand-in for the wallet kit's (AppKit) static route composables under their merged R8 lambda name (not
// rebuilt): kind 1 is ChainRedirectComposableLambda's, kind 2 ConnectComposableLambda's. Like every stand-in
// screen they draw nothing.
package androidx.compose.foundation.text.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A static composable invoked with (composer, changed); kind picks the route it belongs to. */
public final class r_2 implements Function2 {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
