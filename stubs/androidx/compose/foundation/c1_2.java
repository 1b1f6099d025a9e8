// Stand-in for Compose foundation: `c1_2` is the R8 name of IndicationKt. `a` (field) is LocalIndication,
// whose default is DefaultDebugIndication.a; `a(interactionSource, indication)` is Modifier.indication,
// which draws the indication over the content. The stand-in draws nothing, so it adds no element to the chain.
package androidx.compose.foundation;

import androidx.compose.foundation.interaction.i_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.j_2;

public final class c1_2 {
    public static final p0_2<y0_2> a = new p0_2<>(() -> DefaultDebugIndication.a);

    private c1_2() {
    }

    public static j_2 a(i_2 interactionSource, y0_2 indication) {
        return j_2.a_2.a;
    }
}
