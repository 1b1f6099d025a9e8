// Stand-in for Compose (androidx.compose.ui.text): the result of laying out a text. Java names the
// input `m0_2` (TextLayoutInput), the paragraphs `k_2` (MultiParagraph) and the result `n0_2`
// (TextLayoutResult). Nothing measures text here: the paragraphs take no room and hold one line, so
// the result only says whether the size it was given is smaller than that.
package androidx.compose.ui.text

import androidx.compose.ui.unit.LayoutDirection

/** `m0_2`: what a text was laid out from; [j] is the packed Constraints. */
class m0_2(
    @JvmField val a: AnnotatedString,
    @JvmField val b: TextStyle,
    @JvmField val c_3: List<Any?>,
    @JvmField val d: Int,
    @JvmField val e: Boolean,
    @JvmField val f: Int,
    @JvmField val g: j1.d_2,
    @JvmField val h: LayoutDirection,
    @JvmField val i: Any?,
    @JvmField val j: Long,
)

/**
 * A text's paragraph intrinsics (MultiParagraphIntrinsics). Nothing measures text here, so its widest line
 * takes no room ([b], maxIntrinsicWidth) and its fonts never go stale ([a], hasStaleResolvedFonts).
 */
class MultiParagraphIntrinsics(val text: AnnotatedString, val style: TextStyle, val placeholders: List<Any?>,
                               val density: j1.d_2, val fontFamilyResolver: Any?) {
    fun a(): Boolean = false
    fun b(): Float = 0f
}

/**
 * `k_2`: the laid-out paragraphs of a text, [d] wide and [e] high, from [a] (the paragraph
 * intrinsics) within the packed [constraints], at most [maxLines] lines.
 */
class k_2(@JvmField val a: MultiParagraphIntrinsics, val constraints: Long, val maxLines: Int, val overflow: Int) {
    @JvmField val d: Float = 0f
    @JvmField val e: Float = 0f

    /** Whether the text needed more lines than [maxLines]. */
    @JvmField val didExceedMaxLines: Boolean = false

    /** Line count: an empty layout still has its first line. */
    val lineCount: Int get() = 1

    /** Baseline of [line]. */
    fun b(line: Int): Float = 0f

    /** Top of [line] (getLineTop): the lines take no room, so 0. */
    fun f(line: Int): Float = 0f

    /** The line at vertical position [y]. */
    fun e(y: Float): Int = (if (y <= 0f) 0 else lineCount - 1)

    /** The character offset at the packed [position]. */
    fun g(position: Long): Int = 0

    fun lineLeft(line: Int): Float = 0f

    fun lineRight(line: Int): Float = d

    fun isLineEllipsized(line: Int): Boolean = false

    /** The line holding character [offset]: the one line. */
    fun d(offset: Int): Int = 0
}

/** `n0_2`: a laid-out text: its input [a], paragraphs [b] and packed size [c] (width high, height low). */
class n0_2(@JvmField val a: m0_2, @JvmField val b: k_2, @JvmField val c: Long) {
    /** First baseline. */
    @JvmField val d: Float = b.b(0)

    /** Last baseline. */
    @JvmField val e: Float = b.b(b.lineCount - 1)

    private val width: Int get() = (c shr 32).toInt()
    private val height: Int get() = (c and 0xffffffffL).toInt()

    /** didOverflowHeight: more lines than allowed, or the paragraphs are higher than the size. */
    fun e(): Boolean = b.didExceedMaxLines || height < b.e

    /** didOverflowWidth: the paragraphs are wider than the size. */
    fun f(): Boolean = width < b.d

    /** hasVisualOverflow. */
    fun g(): Boolean = e() || f()

    /** Left edge of [line]. */
    fun i(line: Int): Float = b.lineLeft(line)

    /** Right edge of [line]. */
    fun j(line: Int): Float = b.lineRight(line)

    /** isLineEllipsized. */
    fun o(line: Int): Boolean = b.isLineEllipsized(line)

    /** getBoundingBox of the character at [offset]: the text takes no room, so an empty box at the start. */
    fun b(offset: Int): o0.e_2 = o0.e_2.e

    /** getCursorRect at [offset]: the text takes no room, so an empty rectangle at the start. */
    fun c(offset: Int): o0.e_2 = o0.e_2.e

    /** getPathForRange from [start] to [end]: the text takes no room, so the path is empty. */
    fun m(start: Int, end: Int): androidx.compose.ui.graphics.l_2 = androidx.compose.ui.graphics.AndroidPath()
}
