// Stand-in for Compose foundation-layout: IntrinsicKt in the shapes the decompiled Java calls; a is
// width(intrinsicSize), b height(intrinsicSize). Nothing is measured, so they only add the request.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class IntrinsicKt {
    private IntrinsicKt() {
    }

    public static Modifier a(Modifier modifier, IntrinsicSize intrinsicSize) {
        return modifier.T0(new LayoutElement("width", intrinsicSize));
    }

    public static Modifier b(Modifier modifier, IntrinsicSize intrinsicSize) {
        return modifier.T0(new LayoutElement("height", intrinsicSize));
    }
}
