// Stand-in for Compose (androidx.compose.foundation.text): `i3_2` is the R8 name of TextFieldDelegateKt; [b] is
// computeSizeForDefaultText, the size of one line of placeholder text in a field's style. The stand-in measures
// nothing, so it is 0 x 0.
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextStyle

object i3_2 {
    /** The packed IntSize (width high, height low) of the default text in [style]: 0 x 0. */
    @JvmStatic
    fun b(style: TextStyle, density: j1.d_2, fontFamilyResolver: Any?): Long = 0L
}
