/*
 * Sends the text input session a cursor rectangle whose top-left is converted to root space, but
 * only while the field has focus. The rectangle comes from the text layout at the mapped cursor
 * offset. At the end of the text it uses the offset before, and for empty text a narrow box of
 * default height.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.e0_2
import androidx.compose.ui.text.input.k0_2
import androidx.compose.ui.text.input.x_2
import androidx.compose.ui.text.n0_2
import androidx.compose.ui.text.t0_2

object h3_2 {

    @JvmStatic
    fun reportCursorRect(
        textFieldValueHolder: e0_2,
        state: z2_2,
        textLayoutInfo: n0_2,
        layoutCoordinates: LayoutCoordinates,
        textInputSession: k0_2,
        hasFocus: Boolean,
        offsetMapping: x_2,
    ) {
        if (hasFocus) {
            val offset = offsetMapping.i(
                t0_2.f(textFieldValueHolder.b)
            )
            val rect: o0.e_2
            // For text of length 5, offset 2 uses b(2) and offset 5 uses b(4); offset 0 only
            // reaches the default box when the length is 0.
            if (offset < textLayoutInfo.a.a.b.length)
                rect = textLayoutInfo.b(offset)
            else if (offset != 0)
                rect = textLayoutInfo.b(offset - 1)
            else {
                // Empty text: a one pixel wide rectangle with the height of the default text size.
                val defaultSize = j1.n_2(i3_2.b(state.b, state.g, state.h))
                rect = o0.e_2(0f, 0f, 1f, (defaultSize.a and 0xffffffffL).toInt().toFloat())
            }
            val top = rect.b
            val left = rect.a
            // Points are packed into one Long, with x's raw float bits high and y's low; width and
            // height stay unconverted.
            val rootPosition = layoutCoordinates.f0(
                (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            )
            val x = Float.fromBits((rootPosition shr 32).toInt())
            val y = Float.fromBits((rootPosition and 0xffffffffL).toInt())
            val width = rect.c - left
            val height = rect.d - top
            val globalRect = o0.f_2.b(
                (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL),
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            )
            if (textInputSession.a.b.get() == textInputSession) {
                textInputSession.b.a(globalRect)
            }
        }
    }
}
