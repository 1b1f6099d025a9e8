// Stand-in for Compose (androidx.compose.foundation.text): TextDelegate (R8 name `z2_2`), what a legacy text field
// lays out, as the app's copy of CoreTextField's measure policy (`v1_2`) reads it from the field's state (`o2_2.a`).
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

/**
 * [a] the text in style [b], at most [c] lines, [e] soft wrap, [f] overflow, at density [g] with font resolver [h]
 * and [i] placeholders; [j] the paragraph intrinsics once [a] (layoutIntrinsics) has run.
 */
class TextDelegate(
    @JvmField val a: AnnotatedString,
    @JvmField val b: TextStyle,
    @JvmField val c: Int,
    @JvmField val e: Boolean,
    @JvmField val f: Int,
    @JvmField val g: j1.d_2,
    @JvmField val h: Any?,
    @JvmField val i: List<Any?>,
) {
    @JvmField var j: MultiParagraphIntrinsics? = null
    private var intrinsicsLayoutDirection: LayoutDirection? = null

    /** layoutIntrinsics: builds [j] again when there is none, it was built for another direction or its fonts went stale. */
    fun a(layoutDirection: LayoutDirection) {
        val current = j
        if (current == null || layoutDirection != intrinsicsLayoutDirection || current.a()) {
            intrinsicsLayoutDirection = layoutDirection
            j = MultiParagraphIntrinsics(a, b, i, g, h)
        }
    }
}

typealias z2_2 = TextDelegate
