// Stand-in for Compose (androidx.compose.ui): alignments with their bias arithmetic; Java names them f_2 / d_2.
package androidx.compose.ui

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

interface Alignment {
    /** Offset (packed x/y) of a box of [size] inside [space] (both packed width/height). */
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    /** Java: `align`. */
    fun a(size: Long, space: Long, layoutDirection: LayoutDirection): Long = align(size, space, layoutDirection)

    interface Horizontal {
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    interface Vertical {
        fun align(size: Int, space: Int): Int
    }

    companion object Companion : AlignmentFields {
        @JvmField val TopStart: Alignment = BiasAlignment(-1f, -1f)
        @JvmField val TopCenter: Alignment = BiasAlignment(0f, -1f)
        @JvmField val TopEnd: Alignment = BiasAlignment(1f, -1f)
        @JvmField val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        @JvmField val Center: Alignment = BiasAlignment(0f, 0f)
        @JvmField val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        @JvmField val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        @JvmField val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        @JvmField val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        @JvmField val Top: Vertical = BiasAlignment.Vertical(-1f)
        @JvmField val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        @JvmField val Bottom: Vertical = BiasAlignment.Vertical(1f)
        @JvmField val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        @JvmField val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        @JvmField val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

/** `f_2`: the R8 name of Alignment; `f_2.a_2` is Alignment.Horizontal, `f_2.b_2` Alignment.Vertical. */
interface f_2 : Alignment {
    interface a_2 : Alignment.Horizontal
    interface b_2 : Alignment.Vertical
}

private fun biasOffset(size: Int, space: Int, bias: Float): Int = ((space - size) / 2f * (1 + bias)).roundToInt()

open class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : f_2 {
    override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val w = (size shr 32).toInt(); val h = size.toInt()
        val sw = (space shr 32).toInt(); val sh = space.toInt()
        val hb = if (layoutDirection == LayoutDirection.Ltr) horizontalBias else -horizontalBias
        val x = biasOffset(w, sw, hb); val y = biasOffset(h, sh, verticalBias)
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    override fun equals(other: Any?) =
        other is BiasAlignment && other.horizontalBias == horizontalBias && other.verticalBias == verticalBias
    override fun hashCode() = horizontalBias.hashCode() * 31 + verticalBias.hashCode()

    open class Horizontal(val bias: Float) : f_2.a_2 {
        override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
            biasOffset(size, space, if (layoutDirection == LayoutDirection.Ltr) bias else -bias)
        override fun equals(other: Any?) = other is Horizontal && other.bias == bias
        override fun hashCode() = bias.hashCode()
    }

    open class Vertical(val bias: Float) : f_2.b_2, d_2.c {
        override fun align(size: Int, space: Int): Int = biasOffset(size, space, bias)
        override fun equals(other: Any?) = other is Vertical && other.bias == bias
        override fun hashCode() = bias.hashCode()
    }
}

/** `d_2`: the R8 name of BiasAlignment; `d_2.a_2` holds the Alignment constants as fields a..o. */
class d_2(horizontalBias: Float, verticalBias: Float) : BiasAlignment(horizontalBias, verticalBias) {
    /** `d_2.c`: Alignment.Vertical under the R8 name the flow layout takes; a(size, space) = align. */
    interface c : Alignment.Vertical {
        fun a(size: Int, space: Int): Int = align(size, space)
    }

    abstract class a_2 : AlignmentFields {
        /** Kotlin's view of `d_2.a_2.a` .. `o` (Kotlin sees no static field through a subclass). */
        companion object {
            val a: BiasAlignment get() = AlignmentFields.a
            val b: BiasAlignment get() = AlignmentFields.b
            val c: BiasAlignment get() = AlignmentFields.c
            val d: BiasAlignment get() = AlignmentFields.d
            val e: BiasAlignment get() = AlignmentFields.e
            val f: BiasAlignment get() = AlignmentFields.f
            val g: BiasAlignment get() = AlignmentFields.g
            val h: BiasAlignment get() = AlignmentFields.h
            val i: BiasAlignment get() = AlignmentFields.i
            val j: BiasAlignment.Vertical get() = AlignmentFields.j
            val k: BiasAlignment.Vertical get() = AlignmentFields.k
            val l: BiasAlignment.Vertical get() = AlignmentFields.l
            val m: BiasAlignment.Horizontal get() = AlignmentFields.m
            val n: BiasAlignment.Horizontal get() = AlignmentFields.n
            val o: BiasAlignment.Horizontal get() = AlignmentFields.o
        }
    }
}
