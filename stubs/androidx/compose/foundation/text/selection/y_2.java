// Stand-in for Compose foundation text: SelectionAdjustment under its short name. c turns the raw
// selection of a layout (where the handles were dragged) into the selection shown; a_2.b.a is the word
// boundary and a_2.a.a the paragraph boundary that adjustments snap to.
package androidx.compose.foundation.text.selection;

public interface y_2 {
    v_2 c(w0_2 layout);

    final class a_2 {
        private a_2() {
        }

        /** Paragraph boundaries: a paragraph runs between line breaks. */
        public static final class a {
            public static final b0_2.BoundaryFunction a = b0_2::paragraphBoundary;

            private a() {
            }
        }

        /** Word boundaries, as the platform's word BreakIterator finds them in the selectable's text. */
        public static final class b {
            public static final b0_2.BoundaryFunction a = b0_2::wordBoundary;

            private b() {
            }
        }
    }
}
