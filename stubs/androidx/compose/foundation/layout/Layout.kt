// Stand-in for Compose foundation-layout: Column, Row, Box, Spacer, FlowRow and their scopes. A
// composition runs the content once with the scope; nothing is measured or drawn.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface ColumnScope {
    /**
     * Here weight and align return the receiver unchanged, whereas in Compose they add a weight or
     * alignment element to the modifier.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

object ColumnScopeInstance : ColumnScope, a0_2

object BoxScopeInstance : BoxScope {
    @JvmField val a: BoxScopeInstance = this

    /** align(alignment) */
    fun h(modifier: Modifier, alignment: Any?): androidx.compose.ui.j_2 = modifier.T0(LayoutElement("Align", alignment))

    /** matchParentSize() */
    fun j(modifier: Modifier): androidx.compose.ui.j_2 = modifier.T0(LayoutElement("MatchParentSize"))
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    ColumnScopeInstance.content()
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical? = null,
    content: @Composable RowScope.() -> Unit
) {
    t2_2.a.content()
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment? = null, propagateMinConstraints: Boolean = false,
        content: @Composable BoxScope.() -> Unit) {
    BoxScopeInstance.content()
}

/**
 * Here Box(modifier) and Spacer compose nothing, while in Compose each lays out an empty node
 * sized by its modifier.
 */
@Composable
fun Box(modifier: Modifier) {
}

@Composable
fun Spacer(modifier: Modifier) {
}

@ExperimentalLayoutApi
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: @Composable RowScope.() -> Unit
) {
    t2_2.a.content()
}

@RequiresOptIn(message = "This layout API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalLayoutApi

enum class IntrinsicSize { Min, Max }
