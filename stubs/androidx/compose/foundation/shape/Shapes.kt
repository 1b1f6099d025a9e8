// Stand-in for Compose foundation: corner-based shapes. A shape keeps its four corner sizes (in dp, or in
// percent of the smaller side); nothing clips or draws.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A corner size: [value] dp, or [value] percent of the shape's smaller side when [percent] is set. */
class CornerSize(val value: Float, val percent: Boolean) {
    /** The size in px for a shape whose smaller side is [minSide] px, at [density] px per dp. */
    fun toPx(minSide: Float, density: Float): Float = if (percent) minSide * value / 100f else value * density
    override fun equals(other: Any?) = other is CornerSize && other.value == value && other.percent == percent
    override fun hashCode() = value.hashCode() * 31 + percent.hashCode()
    override fun toString() = if (percent) "CornerSize($value%)" else "CornerSize(${value}dp)"
}

fun CornerSize(size: Dp): CornerSize = CornerSize(size.value, false)
fun CornerSize(percent: Int): CornerSize = CornerSize(percent.toFloat(), true)

abstract class CornerBasedShape(
    val topStart: CornerSize,
    val topEnd: CornerSize,
    val bottomEnd: CornerSize,
    val bottomStart: CornerSize
) : Shape {
    abstract fun copy(topStart: CornerSize = this.topStart, topEnd: CornerSize = this.topEnd,
                      bottomEnd: CornerSize = this.bottomEnd, bottomStart: CornerSize = this.bottomStart): CornerBasedShape

    override fun equals(other: Any?) = other is CornerBasedShape && other::class == this::class &&
        topStart == other.topStart && topEnd == other.topEnd && bottomEnd == other.bottomEnd && bottomStart == other.bottomStart
    override fun hashCode() = listOf(topStart, topEnd, bottomEnd, bottomStart).hashCode()
}

/** A shape with rounded corners; the class is `v.h_2`, the name the Java callers use. */
typealias RoundedCornerShape = v.h_2

fun RoundedCornerShape(corner: CornerSize): RoundedCornerShape = RoundedCornerShape(corner, corner, corner, corner)
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(CornerSize(size))
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(CornerSize(percent))
fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(CornerSize(size, false))

fun RoundedCornerShape(topStart: Dp = Dp(0f), topEnd: Dp = Dp(0f), bottomEnd: Dp = Dp(0f), bottomStart: Dp = Dp(0f)): RoundedCornerShape =
    RoundedCornerShape(CornerSize(topStart), CornerSize(topEnd), CornerSize(bottomEnd), CornerSize(bottomStart))

/** A circle: 50% corners. */
val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
