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
        val Constructor: () -> ComposeUiNode = ComposeUiNodeFields.b
        val SetModifier: (ComposeUiNode, Modifier) -> Unit = { n, m -> n.modifier = m }
        val SetResolvedCompositionLocals: (ComposeUiNode, CompositionLocalMap) -> Unit =
            { n, m -> n.compositionLocalMap = m }
        val SetMeasurePolicy: (ComposeUiNode, MeasurePolicy) -> Unit = { n, p -> n.measurePolicy = p }
        val SetCompositeKeyHash: (ComposeUiNode, Int) -> Unit = { n, k -> n.compositeKeyHash = k }
        val ApplyOnDeactivatedNodeAssertion: (ComposeUiNode) -> Unit = {}
    }
}

/** The node the stand-in creates for every Layout. */
class LayoutNode : ComposeUiNode {
    override var measurePolicy: MeasurePolicy? = null
    override var modifier: Modifier = Modifier
    override var compositionLocalMap: CompositionLocalMap? = null
    override var compositeKeyHash: Int = 0
}
