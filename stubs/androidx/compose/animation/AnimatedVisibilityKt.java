// Stand-in for Compose animation: AnimatedVisibility in the shapes the decompiled code calls. Nothing
// animates: visible content runs at once (in the settled scope), hidden content does not run.
package androidx.compose.animation;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void b(ColumnScope scope, boolean visible, Modifier modifier, r_2 enter, t_2 exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        c(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    @SuppressWarnings("unchecked")
    public static void c(boolean visible, Modifier modifier, r_2 enter, t_2 exit, String label, Function3 content,
            Composer composer, int changed, int defaults) {
        if (visible) {
            content.invoke(AnimatedScopeInstance.INSTANCE, composer, 0);
        }
    }
}
