// Stand-in for Compose foundation-layout: offset modifiers (recorded as elements; nothing is placed),
// the R8 facade u1_2 the decompiled Java calls, and the short size modifiers the decompiled Kotlin imports.
@file:JvmName("OffsetKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** A fixed offset in dp. */
class OffsetElement(val x: Dp, val y: Dp) : Modifier.Element

/** An offset in px computed by [offset] (a `Density.() -> IntOffset`) when placed. */
class OffsetPxElement(val offset: Function1<*, *>) : Modifier.Element

fun Modifier.offset(offset: Density.() -> IntOffset): Modifier = this.then(OffsetPxElement(offset))

/** fillMaxHeight(fraction). */
fun Modifier.b(fraction: Float): Modifier = fillMaxHeight(fraction)

/** fillMaxWidth(fraction). */
fun Modifier.c(fraction: Float): Modifier = fillMaxWidth(fraction)

/** wrapContentHeight(). */
fun Modifier.p(): Modifier = wrapContentHeight()

/** `u1_2`: the R8 name of OffsetKt. */
object u1_2 {
    /** offset { ... } with a px offset function. */
    @JvmStatic
    fun a(modifier: Modifier, offset: Function1<*, *>): j_2 = modifier.T0(OffsetPxElement(offset))

    /** offset(x, y) in dp. */
    @JvmStatic
    fun b(modifier: Modifier, x: Float, y: Float): j_2 = modifier.T0(OffsetElement(Dp(x), Dp(y)))

    /** offset(x, y) in dp; bit 0 of [mask] leaves x at 0, bit 1 leaves y at 0. */
    @JvmStatic
    fun c(modifier: Modifier, x: Float, y: Float, mask: Int): j_2 =
        b(modifier, if (mask and 1 != 0) 0f else x, if (mask and 2 != 0) 0f else y)
}

/** A size in px; the same type as androidx.compose.ui.geometry.Size. */
typealias Size = androidx.compose.ui.geometry.Size
