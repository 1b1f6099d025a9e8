// Stand-in for Compose UI: the node-side placeable that can run a lookahead pass (the receiver of a layout
// node's intrinsic queries). The stand-in lays nothing out, so it holds nothing.
package androidx.compose.ui.node;

public abstract class LookaheadCapablePlaceable {
}
