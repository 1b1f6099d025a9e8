// Stand-in for Compose (androidx.compose.foundation.text.contextmenu.internal): `m0_2` is the R8 name of the class
// whose composables draw a text context-menu item's leading icon, from a Drawable (a) or from an Icon (b), as the
// app's copies of their restart lambdas call them (text.i0_2 kind 1, MultiCaseFunction2 kind 0). The stand-in opens
// no context menu and draws nothing.
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;

public final class m0_2 {
    public void a(Drawable drawable, Composer composer, int changed) {
    }

    public void b(Icon icon, Composer composer, int changed) {
    }
}
