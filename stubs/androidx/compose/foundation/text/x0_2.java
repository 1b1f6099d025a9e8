// Stand-in for Compose (androidx.compose.foundation.text): `x0_2` is the R8 name of ClickableTextKt; `a` is
// ClickableText (text, modifier, style, softWrap, overflow, maxLines, onTextLayout, onClick) in the compiled form the
// app's Java calls. Like the stand-in's BasicText it lays out and draws nothing, and no pointer input reaches a
// composition, so onClick is never called.
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;

public final class x0_2 {
    private x0_2() {
    }

    public static void a(AnnotatedString text, Modifier modifier, TextStyle style, boolean softWrap, int overflow,
            int maxLines, Function1 onTextLayout, Function1 onClick, Composer composer, int changed) {
    }
}
