// Stand-in for Compose's TextUnit readers under the name the decompiled code calls: a text size is the packed
// TextUnit (unit in the high 32 bits, the float in the low 32), as androidx.compose.ui.unit.TextUnit packs it.
package textsize

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

object TextSizes {
    /** The number of a packed text size: 18.sp gives 18. */
    @JvmStatic
    fun value(packed: Long): Float = TextUnit(packed).value

    /** The style's line height (its font size when it sets none) in dp, with the composition's font scale. */
    @JvmStatic
    fun lineHeight(style: TextStyle, composer: Composer): Float {
        val size = if (style.lineHeight.isSp) style.lineHeight else style.fontSize
        return size.value * composer.consume(LocalDensity).fontScale
    }
}
