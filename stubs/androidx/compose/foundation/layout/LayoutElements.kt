// Stand-in for Compose foundation-layout: the modifier elements the layout modifiers add. They only
// record what was asked (nothing is measured).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** A size, padding or offset request: its kind and values, for a reader such as a test. */
class LayoutElement(val kind: String, vararg val values: Any?) : Modifier.Element {
    override fun toString() = kind + values.joinToString(prefix = "(", postfix = ")")
}

/** fillMaxWidth/fillMaxHeight/fillMaxSize. */
class FillElement(val direction: String, val fraction: Float) : Modifier.Element {
    override fun toString() = "Fill$direction($fraction)"
}

/** weight(weight, fill) in a Row or Column. */
open class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element {
    override fun toString() = "Weight($weight, $fill)"
}

/** LayoutWeightElement under its short name. */
class q1_2(weight: Float, fill: Boolean) : LayoutWeightElement(weight, fill)

/** `z0_2`: the R8 name of HorizontalAlignElement, a child's own horizontal alignment in a Column. */
class z0_2(val horizontal: androidx.compose.ui.Alignment.Horizontal) : Modifier.Element
