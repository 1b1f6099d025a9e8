// Stand-in for Compose (androidx.compose.ui.layout): `y0_2.a` is OnGloballyPositionedModifierKt's
// onGloballyPositioned under its R8 name (contextmenu/internal/b0_2 hands it the callback that stores the
// area's coordinates). The stand-in lays nothing out, so the callback is recorded and never called.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import kotlin.jvm.functions.Function1;

public final class y0_2 {
    private y0_2() {
    }

    public static j_2 a(Modifier modifier, Function1 onGloballyPositioned) {
        return modifier.T0(new OnGloballyPositionedElement(onGloballyPositioned));
    }
}
