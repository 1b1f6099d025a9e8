// Stand-in for Compose foundation text: SelectionAdjustment under its short name. c turns the raw
// selection of a layout (where the handles were dragged) into the selection shown; a_2.b.a is the word
// boundary and a_2.a.a the paragraph boundary that adjustments snap to; a_2.a is itself the paragraph
// adjustment (SelectionAdjustment.Paragraph).
package androidx.compose.foundation.text.selection

interface y_2 {
    fun c(layout: w0_2): v_2

    class a_2 private constructor() {

        /** Paragraph boundaries: a paragraph runs between line breaks. Snaps both handles to them. */
        object a : y_2 {
            @JvmField
            val a: b0_2.BoundaryFunction = b0_2.BoundaryFunction { text, offset -> b0_2.paragraphBoundary(text, offset) }

            override fun c(layout: w0_2): v_2 = b0_2.a(layout, a)
        }

        /** Word boundaries, as the platform's word BreakIterator finds them in the selectable's text. */
        object b {
            @JvmField
            val a: b0_2.BoundaryFunction = b0_2.BoundaryFunction { text, offset -> b0_2.wordBoundary(text, offset) }
        }
    }
}
