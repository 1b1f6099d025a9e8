package dimension

import com.landaza.util.ScreenUtils

/** Density conversions with the system display metrics; see [ScreenUtils]. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(value: Int): Int = ScreenUtils.dpToPx(value)

    /** The same as [dpToPx]. */
    @JvmStatic
    fun dp2px(value: Int): Int = dpToPx(value)
}
