// Stand-in for Compose foundation: ClickableKt under its own name. The clickable modifiers are the
// project's b0_2 under its short name; these hand on to it.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    public static j_2 b(Modifier modifier, androidx.compose.foundation.interaction.j_2 interactionSource, g1_2 indication,
            boolean enabled, androidx.compose.ui.semantics.k_2 role, Function0 onClick, int flags) {
        return b0_2.b(chain(modifier), interactionSource, indication, enabled, role, onClick, flags);
    }

    public static j_2 d(int flags, Modifier modifier, String label, Function0 onClick, boolean enabled) {
        return b0_2.d(flags, chain(modifier), label, onClick, enabled);
    }

    public static j_2 f(Modifier modifier, Function0 secondaryAction, Function0 onClick, int flags) {
        return b0_2.f(chain(modifier), secondaryAction, onClick, flags);
    }

    /** The modifier as the chain type b0_2 takes (every modifier of the stand-in is one). */
    private static j_2 chain(Modifier modifier) {
        return modifier instanceof j_2 ? (j_2) modifier : Modifier.Companion.T0(modifier);
    }
}
