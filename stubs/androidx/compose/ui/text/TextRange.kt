// Stand-in for Compose (androidx.compose.ui.text): a range of text, start and end packed in a Long
// (start in the high 32 bits); Java builds it with `u0_2.a(start, end)`.
@file:JvmName("TextRangeKt")
package androidx.compose.ui.text

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = packedValue.toInt()
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
    val collapsed: Boolean get() = start == end
    val length: Int get() = max - min
    override fun toString() = "TextRange($start, $end)"

    companion object {
        val Zero = TextRange(0L)
    }
}

fun TextRange(start: Int, end: Int): TextRange = TextRange(u0_2.a(start, end))
fun TextRange(index: Int): TextRange = TextRange(index, index)

/** `u0_2`: the R8 name of TextRangeKt; `a(start, end)` packs a range. */
object u0_2 {
    @JvmStatic
    fun a(start: Int, end: Int): Long {
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        return (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
    }
}

/**
 * `t0_2`: the R8 name of TextRange boxed (field `a`, the packed range) with its helpers over packed ranges:
 * `b` Zero, `c(a, b)` equals, `d` collapsed, `f` max, `g` min, `i` toString. The static int `c` is read and
 * unused by its one caller (0).
 */
class t0_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is t0_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = i(a)

    companion object {
        @JvmField val b: Long = 0L
        @JvmField val c: Int = 0

        @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun d(range: Long): Boolean = TextRange(range).collapsed
        @JvmStatic fun f(range: Long): Int = TextRange(range).max
        @JvmStatic fun g(range: Long): Int = TextRange(range).min
        @JvmStatic fun i(range: Long): String = TextRange(range).toString()
    }
}
