// Stand-in for Compose (androidx.compose.foundation.text): `a3_2` is the R8 name of the text layout helpers' facade;
// `a(value)` turns a text width or height (a float) into whole pixels, rounding up so no text is cut off.
package androidx.compose.foundation.text

import kotlin.math.ceil
import kotlin.math.roundToInt

object a3_2 {
    @JvmStatic
    fun a(value: Float): Int = ceil(value).roundToInt()
}
