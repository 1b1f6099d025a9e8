// Stand-in for Compose foundation-layout: the size, padding and window-insets modifiers. Nothing is
// measured, so each returns the modifier it was given.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Each modifier here returns its receiver, so size, padding, offset and insets requests are
 * dropped; in Compose each adds an element that changes measuring or placement.
 */
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.heightIn(min: Dp? = null, max: Dp? = null): Modifier = this
fun Modifier.widthIn(min: Dp? = null, max: Dp? = null): Modifier = this
fun Modifier.defaultMinSize(minWidth: Dp? = null, minHeight: Dp? = null): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical? = null, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentWidth(align: Alignment.Horizontal? = null, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentSize(align: Alignment? = null, unbounded: Boolean = false): Modifier = this
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp? = null, vertical: Dp? = null): Modifier = this
fun Modifier.padding(start: Dp? = null, top: Dp? = null, end: Dp? = null, bottom: Dp? = null): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.offset(x: Dp? = null, y: Dp? = null): Modifier = this

fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.safeDrawingPadding(): Modifier = this
fun Modifier.imePadding(): Modifier = this

/** Padding on each side, in dp (Java: `g2_2`; the plain implementation is `i2_2`). */
interface PaddingValues {
    val start: Float
    val top: Float
    val end: Float
    val bottom: Float
}

/** The factories give the padding as g2_2, the type the Java callers hold it as. */
fun PaddingValues(all: Dp): g2_2 = i2_2(all.value, all.value, all.value, all.value)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): g2_2 =
    i2_2(horizontal.value, vertical.value, horizontal.value, vertical.value)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): g2_2 =
    i2_2(start.value, top.value, end.value, bottom.value)

/** System bar insets. The stand-in has no window, so every side is 0. */
open class WindowInsets(val name: String, val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0) {
    override fun toString() = "WindowInsets($name)"

    companion object {
    }
}

/**
 * These insets always have all sides 0, while Compose reads them from the window.
 */
val WindowInsets.Companion.statusBars: WindowInsets @Composable get() = WindowInsets("statusBars")
val WindowInsets.Companion.navigationBars: WindowInsets @Composable get() = WindowInsets("navigationBars")
val WindowInsets.Companion.ime: WindowInsets @Composable get() = WindowInsets("ime")
val WindowInsets.Companion.systemBars: WindowInsets @Composable get() = WindowInsets("systemBars")
val WindowInsets.Companion.safeDrawing: WindowInsets @Composable get() = WindowInsets("safeDrawing")

fun WindowInsets.union(insets: WindowInsets): WindowInsets =
    WindowInsets("$name+${insets.name}", maxOf(left, insets.left), maxOf(top, insets.top),
        maxOf(right, insets.right), maxOf(bottom, insets.bottom))

/**
 * Sides pass through as dp unchanged; Compose converts the pixel insets to dp with the current
 * density.
 */
@Composable
fun WindowInsets.asPaddingValues(): PaddingValues =
    i2_2(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
