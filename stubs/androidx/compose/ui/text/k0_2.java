// Stand-in for Compose: `k0_2` is the R8 name of TextInclusionStrategy, which decides whether a text's
// bounds count as inside a rectangle (o0.e_2 is the stand-in's Rect).
package androidx.compose.ui.text;

import o0.e_2;

public interface k0_2 {
    /** Whether text with the given bounds counts as inside [rect]. */
    boolean a(e_2 textBounds, e_2 rect);
}
