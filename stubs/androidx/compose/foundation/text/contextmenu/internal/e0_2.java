// Stand-in for Compose foundation's text context menu UI under its R8 name
// (androidx.compose.foundation.text.contextmenu.internal): `a` and `b` are its two composables over a modifier and
// a content lambda, which c0_2 and d0_2 kind 0 restart (no file of the tree composes them). Like the Compose
// stand-in it draws nothing, and no menu opens, so the content is not run.
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

public final class e0_2 {
    private e0_2() {
    }

    public static void a(j_2 modifier, ComposableLambdaImpl content, k_2 composer, int changed) {
    }

    public static void b(j_2 modifier, ComposableLambdaImpl content, k_2 composer, int changed) {
    }
}
