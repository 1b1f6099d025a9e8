package text.layout

import android.text.Layout

/**
 * Line lookup for a text offset that may sit on the edge between two lines.
 */
object AgentSigner {
    /**
     * The line holding [offset]. An offset where one line ends and the next starts belongs to both;
     * [atEndEdge] picks the line that ends there, otherwise the one that starts there.
     */
    @JvmStatic
    fun findLineIndex(layout: Layout, offset: Int, atEndEdge: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val line = layout.getLineForOffset(offset)
        return if (atEndEdge && line > 0 && layout.getLineStart(line) == offset) line - 1 else line
    }
}
