// Stand-in for Compose (androidx.compose.ui.node): a layout node only holds what the composition set on it.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * What a Layout call creates and sets. Java reads the setters as `ComposeUiNode.Companion.b/d/e/f/g/h`
 * and touches `ComposeUiNode.P`; Kotlin as `ComposeUiNode.Constructor`, `SetMeasurePolicy`, ...
 */
interface ComposeUiNode : ComposeUiNodeFields {
    var measurePolicy: MeasurePolicy?
    var modifier: Modifier
    var compositionLocalMap: CompositionLocalMap?
    var compositeKeyHash: Int

    companion object Companion : ComposeUiNodeFields {
        // Not read from ComposeUiNodeFields.b: that interface's P reads this companion while it starts.
        val Constructor: () -> ComposeUiNode = { LayoutNode() }
        val SetModifier: (ComposeUiNode, Modifier) -> Unit = { n, m -> n.modifier = m }
        val SetResolvedCompositionLocals: (ComposeUiNode, CompositionLocalMap) -> Unit =
            { n, m -> n.compositionLocalMap = m }
        val SetMeasurePolicy: (ComposeUiNode, MeasurePolicy) -> Unit = { n, p -> n.measurePolicy = p }
        val SetCompositeKeyHash: (ComposeUiNode, Int) -> Unit = { n, k -> n.compositeKeyHash = k }
        val ApplyOnDeactivatedNodeAssertion: (ComposeUiNode) -> Unit = {}

        // Kotlin's view of the R8 names Java reads as static fields (Kotlin sees none through the companion).
        val b: () -> ComposeUiNode get() = Constructor
        val d: (ComposeUiNode, Modifier) -> Unit get() = SetModifier
        val e: (ComposeUiNode, CompositionLocalMap) -> Unit get() = SetResolvedCompositionLocals
        val f: (ComposeUiNode, MeasurePolicy) -> Unit get() = SetMeasurePolicy
        val g: (ComposeUiNode, Int) -> Unit get() = SetCompositeKeyHash
        val h: (ComposeUiNode) -> Unit get() = ComposeUiNodeFields.h
    }
}

/** The node the stand-in creates for every Layout. Java reads its density as `A` and layout direction as `B`. */
class LayoutNode : ComposeUiNode, androidx.compose.ui.layout.n1_2 {
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash: Int = 0

    @JvmField var A: j1.d_2 = object : j1.d_2 {
        override val density: Float = 1f
        override val fontScale: Float = 1f
    }
    @JvmField var B: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr

    /** forceRemeasure: the stand-in measures nothing, so there is nothing to measure again. */
    override fun g() {}

    /** Java: sets the composition locals the node resolves. */
    fun r(map: CompositionLocalMap?) {
        compositionLocalMap = map
    }
}

/**
 * `f_2`: DelegatableNodeKt, what a modifier node reaches through the layout it is attached to. [g] is
 * requireLayoutNode; the stand-in attaches no node to a layout, so asking for it fails as Compose
 * fails for a node that is not attached.
 */
object f_2 {
    @JvmStatic
    fun g(node: e_2): LayoutNode =
        throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    /** requireOwner: no node is attached to an owner in the stand-in, so asking fails as for [g]. */
    @JvmStatic
    fun h(node: e_2): Owner =
        throw IllegalStateException("This node does not have an owner.")

    /** requireLayoutCoordinates: no node is attached to a layout in the stand-in, so asking fails as for [g]. */
    @JvmStatic
    fun f(node: e_2): androidx.compose.ui.layout.LayoutCoordinates =
        throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}

/** Owner: what an attached node reaches its focus owner through. */
interface Owner {
    val focusOwner: androidx.compose.ui.focus.FocusOwner
}
