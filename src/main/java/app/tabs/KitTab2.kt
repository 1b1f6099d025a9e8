package app.tabs

import android.text.TextUtils

/**
 * Display settings for one tab of a KitTabLayout, in the order the adapters pass them: the
 * title, its size in pixels, the selected and normal text colours, whether the tip stays shown on
 * selection and the title centred, the selected background drawable, the horizontal paddings and
 * the title's ellipsis.
 */
data class KitTab2(
    val text: String,
    val textSize: Float,
    val selectedColor: Int,
    val normalColor: Int,
    val tipsShowAways: Boolean = false,
    val textGravityCenterAways: Boolean = false,
    val selectedBackground: Int = 0,
    val paddingLeft: Int = 0,
    val paddingRight: Int = 0,
    val textEllipsize: TextUtils.TruncateAt? = null,
)
