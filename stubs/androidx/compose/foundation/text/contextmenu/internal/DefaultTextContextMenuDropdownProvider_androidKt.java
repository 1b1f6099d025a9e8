// Stand-in for Compose foundation (text.contextmenu.internal): the default text context-menu dropdown
// provider, under the R8 name `d` of the composable that androidx.compose.foundation.lazy.grid.o_2 kind 1
// restarts (modifier, content). The stand-in shows no dropdown menu, so providing one only runs the content.
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.j_2;

public final class DefaultTextContextMenuDropdownProvider_androidKt {
    private DefaultTextContextMenuDropdownProvider_androidKt() {
    }

    public static void d(j_2 modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
