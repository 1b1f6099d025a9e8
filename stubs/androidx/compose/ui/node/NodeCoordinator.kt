// Stand-in for Compose (androidx.compose.ui.node): NodeCoordinator, the measuring and placing scope of one layout
// node, which a layout's intrinsic measure scope is (foundation text's v1_2 reads its node's layout direction
// through [p]). The stand-in measures nothing and builds no coordinator. Nothing extends this class, so v1_2's cast
// of its intrinsic measure scope to NodeCoordinator would throw if the stand-in ever handed one; nothing measures,
// so the cast is not reached.
package androidx.compose.ui.node

abstract class NodeCoordinator(
    /** The layout node this coordinator measures. */
    @JvmField val p: LayoutNode,
) : androidx.compose.ui.layout.q_2
