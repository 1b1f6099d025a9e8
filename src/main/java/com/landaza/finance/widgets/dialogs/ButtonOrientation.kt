/*
 * Two layout directions for dialog buttons, vertical or horizontal.
 */
package com.landaza.finance.widgets.dialogs

enum class ButtonOrientation {
    Vertical, // 竖向排列
    Horizontal  // 横向排列
}
