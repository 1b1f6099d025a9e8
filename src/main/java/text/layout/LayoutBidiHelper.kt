/*
 * Computes the horizontal cursor position of a text offset in an Android Layout, with extra
 * handling at line starts and ends, where bidirectional text leaves the visual edge unclear.
 * Paragraph ends are found once at construction. A java.text.Bidi for each paragraph is then built
 * on first use and cached. getCursorX drives the rest: it finds the line and paragraph, trims
 * trailing whitespace, derives a line Bidi, reorders runs visually and picks a line edge or a
 * neighbouring run boundary.
 */
package text.layout

import android.text.Layout
import android.text.TextUtils
import java.text.Bidi

class LayoutBidiHelper(
    val layout: Layout,
) {
    // Offset just past the end of each paragraph.
    val lineEnds: ArrayList<Int> = ArrayList<Int>().also { ends ->
        var pos = 0
        while (true) {
            // Example: "ab\ncd" gives lineEnds [3, 5]; "ab\n" gives [3] with no empty last
            // paragraph, and empty text gives [0], so there is always at least one entry.
            pos = layout.text.indexOf('\n', pos).let { if (it < 0) layout.text.length else it + 1 }
            ends.add(pos)
            if (pos >= layout.text.length) break
        }
    }

    // Per-paragraph Bidi cache; bidiComputed marks which entries are filled.
    val bidiRuns: ArrayList<Bidi?> = ArrayList<Bidi?>(lineEnds.size).apply {
        repeat(lineEnds.size) { add(null) }
    }

    /**
     * Needed beside bidiRuns because null is also a cached answer, meaning the paragraph needs no
     * reordering.
     */
    val bidiComputed: BooleanArray = BooleanArray(lineEnds.size)

    var charBuffer: CharArray? = null

    fun getHorizontalOffset(
        offset: Int,
        primary: Boolean,
    ): Float {
        val line = layout.getLineForOffset(offset)
        val clamped = offset.coerceAtMost(layout.getLineEnd(line))
        return if (primary) layout.getPrimaryHorizontal(clamped) else layout.getSecondaryHorizontal(clamped)
    }

    fun getCursorX(
        offset: Int,
        primary: Boolean,
        atBoundary: Boolean,
    ): Float {
        // Only offsets on a line boundary, other than the very start or end of the text, reach the
        // bidi logic; all others use the layout's own positions.
        if (!atBoundary) {
            return getHorizontalOffset(offset, primary)
        }
        val line = AgentSigner.findLineIndex(layout, offset, atBoundary)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, primary)
        }
        if (offset == 0 || offset == layout.text.length) {
            return getHorizontalOffset(offset, primary)
        }
        val paragraphIndex = findParagraphIndex(offset, atBoundary)
        val paragraphDirection = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex)))
        val isRtlParagraph = paragraphDirection == -1
        val visibleStart = trimTrailingWhitespace(lineEnd, lineStart)
        val paragraphStart = getParagraphStart(paragraphIndex)
        // The line Bidi spans from lineStart to visibleStart, which is the line end with trailing
        // whitespace trimmed, both taken relative to the paragraph start.
        val lineBidi = getParagraphBidi(paragraphIndex)?.createLineBidi(lineStart - paragraphStart, visibleStart - paragraphStart)

        // A missing paragraph Bidi or a single-run line falls through to the plain left-or-right
        // choice at the end.
        if (lineBidi != null && lineBidi.runCount != 1) {
            val runs = Array(lineBidi.runCount) { runIndex ->
                BidiRun(
                    start = lineBidi.getRunStart(runIndex) + lineStart,
                    end = lineBidi.getRunLimit(runIndex) + lineStart,
                    isRtl = lineBidi.getRunLevel(runIndex) % 2 == 1,
                )
            }
            // Reorders runs by their levels into visual order, so runs[0] is the leftmost run on
            // screen.
            Bidi.reorderVisually(
                ByteArray(lineBidi.runCount) { lineBidi.getRunLevel(it).toByte() },
                0,
                runs,
                0,
                runs.size,
            )
            if (offset == lineStart) {
                val runIndex = runs.indexOfFirst { it.start == offset }
                // Example: primary in an LTR paragraph makes targetRunRtl true, giving the line's
                // left edge if the run is visually first, else the primary position of the
                // previous visual run's start.
                val targetRunRtl = if (primary || isRtlParagraph == runs[runIndex].isRtl) !isRtlParagraph else isRtlParagraph
                return when {
                    runIndex == 0 && targetRunRtl -> layout.getLineLeft(line)
                    runIndex == runs.size - 1 && !targetRunRtl -> layout.getLineRight(line)
                    targetRunRtl -> layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                    else -> layout.getPrimaryHorizontal(runs[runIndex + 1].start)
                }
            }
            // An offset past visibleStart is trimmed back to it so it can match a run end.
            val trailingEdge = if (offset > visibleStart) trimTrailingWhitespace(offset, lineStart) else offset
            val runIndex = runs.indexOfFirst { it.end == trailingEdge }
            val atedge = if (!primary && isRtlParagraph != runs[runIndex].isRtl) !isRtlParagraph else isRtlParagraph
            return when {
                runIndex == 0 && atedge -> layout.getLineLeft(line)
                runIndex == runs.size - 1 && !atedge -> layout.getLineRight(line)
                atedge -> layout.getPrimaryHorizontal(runs[runIndex - 1].end)
                else -> layout.getPrimaryHorizontal(runs[runIndex + 1].end)
            }
        }

        val paragraphRtl = layout.isRtlCharAt(lineStart)
        val returnEnd = if (primary || isRtlParagraph == paragraphRtl) !isRtlParagraph else isRtlParagraph
        // Example: primary in an LTR paragraph sets returnEnd, so lineStart maps to the line's
        // left edge and the line end to its right edge.
        return if (if (offset == lineStart) returnEnd else !returnEnd) {
            layout.getLineLeft(line)
        } else {
            layout.getLineRight(line)
        }
    }

    fun getParagraphBidi(paragraphIndex: Int): Bidi? {
        if (bidiComputed[paragraphIndex]) {
            return bidiRuns[paragraphIndex]
        }
        val start = if (paragraphIndex == 0) 0 else lineEnds[paragraphIndex - 1]
        val end = lineEnds[paragraphIndex]
        val length = end - start
        val chars = charBuffer?.takeIf { it.size >= length } ?: CharArray(length)
        TextUtils.getChars(layout.text, start, end, chars, 0)
        val bidi = if (Bidi.requiresBidi(chars, 0, length)) {
            val baseDirection = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex)))
            // Base level 1 is used for an RTL paragraph, 0 otherwise; a result with one run is
            // cached as null, like text that needs no bidi.
            Bidi(chars, 0, null, 0, length, if (baseDirection == -1) 1 else 0).takeIf { it.runCount != 1 }
        } else {
            null
        }
        bidiRuns[paragraphIndex] = bidi
        bidiComputed[paragraphIndex] = true
        // A kept Bidi may hold on to the buffer, so it is not reused then.
        charBuffer = if (bidi == null) chars else if (chars !== charBuffer) charBuffer else null
        return bidi
    }

    fun findParagraphIndex(
        offset: Int,
        atEndEdgeAdjust: Boolean,
    ): Int {
        val found = lineEnds.binarySearch(offset)
        // Example with lineEnds [3, 5]: offset 4 is not found and lands in paragraph 1; offset 3
        // is found at 0 and also gives 1, unless atEndEdgeAdjust moves it back to 0 as the end of
        // the first paragraph.
        var index = if (found < 0) -found - 1 else found + 1
        if (atEndEdgeAdjust && index > 0 && offset == lineEnds[index - 1]) {
            index -= 1
        }
        return index
    }

    fun getParagraphStart(paragraphIndex: Int): Int {
        return if (paragraphIndex == 0) 0 else lineEnds[paragraphIndex - 1]
    }

    fun getVisibleLineEnd(line: Int): Int {
        return trimTrailingWhitespace(layout.getLineEnd(line), layout.getLineStart(line))
    }

    fun trimTrailingWhitespace(end: Int, lineStart: Int): Int {
        var index = end
        while (index > lineStart) {
            val c = layout.text[index - 1]
            // Stops at any non-space, and also at U+2007, which the final || turns into a stop
            // although it lies in the trimmed 2000–200A range; the walk never goes below
            // lineStart.
            if (
                c != ' ' &&
                c != '\n' &&
                c != '\u1680' &&
                c !in '\u2000'..'\u200A' &&
                c != '\u205F' &&
                c != '\u3000' ||
                c == '\u2007'
            ) {
                break
            }
            index--
        }
        return index
    }

    /**
     * Offsets are absolute in layout.text with end exclusive; an array of these is what
     * reorderVisually rearranges.
     */
    data class BidiRun(
        val start: Int,
        val end: Int,
        val isRtl: Boolean,
    )
}
