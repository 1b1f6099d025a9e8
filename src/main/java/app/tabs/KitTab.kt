/*
 * Immutable description of one tab's look: label, text sizes and colours for the selected and
 * normal states, optional tip text, backgrounds, horizontal padding and truncation. Optional
 * styling defaults to zero, false or null.
 */
package app.tabs

import android.text.TextUtils

data class KitTab(
    /** 文本 */
    val text: String,

    /** 文本大小 */
    val textSize: Float,

    /** 提示文本 */
    val tipsText: String? = null,

    /** 选中颜色 */
    val selectedColor: Int,

    /** 未选中颜色 */
    val normalColor: Int,

    /** 是否显示提示 */
    val tipsShowAways: Boolean = false,
    /** 选中文本大小 */
    val  selectedTextSize: Float = 0f,
    /** 文本是否居中 */
    val textGravityCenterAways:Boolean = false,

    /** 选中背景 */
    val selectedBackground:Int = 0,

    /** 未选中背景 */
    val normalBackground:Int = 0,

    /** 间距距离 */
    val paddingLeft: Int = 0,
    val paddingRight: Int = 0,

    val textEllipsize: TextUtils.TruncateAt? = null 
)
