// Stand-in for a Compose composable under its R8 name (androidx.compose.foundation.text.g_2), as text/a_2 kind 0
// restarts it: `b(changed, defaults, composer, modifier)`, a composable of a modifier alone (bit 0 of defaults
// gives the modifier its default). Which composable it is cannot be told from its one caller; the stand-in
// composition draws nothing, so it composes nothing.
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class g_2 {
    private g_2() {
    }

    public static void b(int changed, int defaults, Composer composer, Modifier modifier) {
    }
}
