// Stand-in for Compose foundation-layout: FlowLayoutOverflow, the overflow setting of a flow layout, with its
// OverflowType (the four kinds FlowLayoutOverflowState switches on). Nothing is measured, so no indicator shows.
package androidx.compose.foundation.layout;

public abstract class FlowLayoutOverflow {
    public final OverflowType a;

    protected FlowLayoutOverflow(OverflowType type) {
        this.a = type;
    }

    public enum OverflowType {
        Visible,
        Clip,
        ExpandIndicator,
        ExpandOrCollapseIndicator
    }
}
