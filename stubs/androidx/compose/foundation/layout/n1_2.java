// Stand-in for Compose foundation-layout: `n1_2` is the R8 name of the intrinsic size modifier's node
// (IntrinsicSizeModifier), the base of IntrinsicSizeNode: the content constraints it computes and the
// intrinsic widths it answers, under the names its subclass overrides.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public abstract class n1_2 {
    /** minIntrinsicWidth for a given height. */
    public abstract int A(LookaheadCapablePlaceable placeable, androidx.compose.ui.layout.p_2 intrinsicMeasurable, int size);

    /** maxIntrinsicWidth for a given height. */
    public abstract int e(LookaheadCapablePlaceable placeable, androidx.compose.ui.layout.p_2 intrinsicMeasurable, int size);

    /** calculateContentConstraints: the packed constraints the content is measured with. */
    public abstract long o2(androidx.compose.ui.layout.m0_2 measurable, long constraints);

    /** enforceIncoming: whether the incoming constraints bound the computed ones. */
    public abstract boolean p2();
}
