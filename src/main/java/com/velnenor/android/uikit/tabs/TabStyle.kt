package com.velnenor.android.uikit.tabs

/**
 * ClassName: TabStyle
 *
 * Description:
 *  1. Scrollable:  滚动样式
 *
 */
enum class TabStyle {
    /**
     * Declaration order fixes each entry's ordinal, so reordering the entries changes their
     * ordinal values.
     */
    Scrollable,
    Fix,
    Smart
}
