// Stand-in for Compose foundation: border strokes, scroll state, background/border/clickable/scroll
// modifiers and Image for the Kotlin callers. Each modifier adds an element that records the request;
// nothing is drawn, and a click is only the caller's onClick.
@file:JvmName("FoundationKt")
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.LayoutElement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.l1_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

@RequiresOptIn(message = "This foundation API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

/** A border: its width in dp and what paints it. */
class BorderStroke(@JvmField val width: Float, @JvmField val brush: Brush) {
    /** Java: `new BorderStroke(width, brush)` and `new BorderStroke(width, color)`. */
    constructor(width: Float, color: Long) : this(width, SolidColor(color))
    override fun equals(other: Any?) = other is BorderStroke && other.width == width && other.brush == brush
    override fun hashCode() = width.hashCode() * 31 + brush.hashCode()
    override fun toString() = "BorderStroke(width=$width, brush=$brush)"
}

fun BorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width.value, SolidColor(color.packed))

/**
 * The scroll position of a scrollable container, in px: `a` holds the value, `e` the largest value
 * (set by layout; unbounded until then) and `f` the fraction a scroll delta left over.
 */
open class ScrollState(initial: Int) : androidx.compose.foundation.gestures.ScrollableState {
    @JvmField val a: l1_2 = l1_2(initial)
    @JvmField val e: l1_2 = l1_2(Int.MAX_VALUE)
    @JvmField var f: Float = 0f

    val value: Int get() = a.intValue
    val maxValue: Int get() = e.intValue
    val canScrollForward: Boolean get() = a.intValue < e.intValue
    val canScrollBackward: Boolean get() = a.intValue > 0

    suspend fun scrollTo(value: Int): Float {
        val target = value.coerceIn(0, e.intValue)
        val consumed = target - a.intValue
        a.intValue = target
        return consumed.toFloat()
    }

    suspend fun animateScrollTo(value: Int) {
        scrollTo(value)
    }

    override suspend fun scrollBy(delta: Float): Float = scrollTo(a.intValue + delta.toInt())

    /** The visible length in px (set by layout; 0 until then). */
    var viewportSize: Int = 0
}

/** ScrollState under its short name. */
class j2_2(initial: Int) : ScrollState(initial)

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { j2_2(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(LayoutElement("VerticalScroll", state, enabled, reverseScrolling))

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    then(LayoutElement("HorizontalScroll", state, enabled, reverseScrolling))

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier =
    then(LayoutElement("Background", color.packed, shape))

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier =
    then(LayoutElement("Background", brush, shape, alpha))

fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier =
    then(LayoutElement("Border", border.width, border.brush, shape))

fun Modifier.border(width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    then(LayoutElement("Border", width.value, SolidColor(color.packed), shape))

fun Modifier.border(width: Dp, brush: Brush, shape: Shape): Modifier =
    then(LayoutElement("Border", width.value, brush, shape))

/**
 * The element a clickable modifier adds: its source, indication and role as given, and [onClick], which
 * [click] runs while enabled.
 */
class ClickableElement(
    val interactionSource: androidx.compose.foundation.interaction.j_2?,
    val indication: Any?,
    val useLocalIndication: Boolean,
    val enabled: Boolean,
    val onClickLabel: String?,
    val role: Any?,
    val onClick: () -> Unit
) : Modifier.Element {
    fun click() {
        if (enabled) onClick()
    }
    override fun toString() = "Clickable(enabled=$enabled)"
}

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(ClickableElement(null, null, true, enabled, onClickLabel, role, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Any?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Any? = null,
    onClick: () -> Unit
): Modifier = then(ClickableElement(interactionSource, indication, false, enabled, onClickLabel, role, onClick))

@ExperimentalFoundationApi
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit
): Modifier = then(ClickableElement(null, null, true, enabled, null, null, onClick))

/** Image(painter, ...): nothing is drawn. */
@Composable
fun Image(
    painter: Any,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment? = null,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null
) {
}

/** The element of a combined clickable: a click runs [onClick], a long click [onLongClick]. */
class CombinedClickableElement(
    val interactionSource: androidx.compose.foundation.interaction.j_2?,
    val useLocalIndication: Boolean,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?
) : Modifier.Element {
    fun click() = onClick()
    fun longClick() {
        onLongClick?.invoke()
    }
    override fun toString() = "CombinedClickable"
}

/**
 * The node a combined-clickable modifier drives, under the R8 member names its handlers read: [w] is onClick
 * (run on a tap while [v], enabled), [N] onLongClick and [O] whether a long click gives haptic feedback. No
 * pointer input reaches the stand-in, so only the app's own handlers call them.
 */
class CombinedClickableNode(
    @JvmField var w: () -> Unit,
    @JvmField var N: (() -> Unit)?,
    @JvmField var v: Boolean,
    @JvmField var O: Boolean,
) : Modifier.Node(), androidx.compose.ui.node.c

/** A drawing area; Compose here draws nothing, so [onDraw] is kept on the element and not run. */
class CanvasElement(val onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) : Modifier.Element

@Composable
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
    androidx.compose.foundation.layout.Spacer(modifier.then(CanvasElement(onDraw)))
}

/** Who may interrupt a running mutation (a scroll or drag) of a mutator mutex. */
enum class MutatePriority { Default, UserInput, PreventUserInput }
