// Stand-in for Compose (androidx.compose.foundation.text): `i3_2` is the R8 name of TextFieldDelegateKt; [b] is
// computeSizeForDefaultText, the size of one line of placeholder text in a field's style, as the stand-in's
// paragraphs lay it out (they measure nothing, so it is 0 x 0 here).
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.k_2
import kotlin.math.ceil

object i3_2 {
    /** The packed IntSize (width high, height low) of ten "H" on one line in [style]. */
    @JvmStatic
    fun b(style: TextStyle, density: j1.d_2, fontFamilyResolver: Any?): Long {
        val intrinsics = MultiParagraphIntrinsics(AnnotatedString("H".repeat(10), emptyList()), style, emptyList(), density, fontFamilyResolver)
        val paragraph = k_2(intrinsics, 0L, 1, 1)
        return (ceil(paragraph.d).toLong() shl 32) or (ceil(paragraph.e).toLong() and 0xffffffffL)
    }
}
