package com.landaza.finance.widgets

/**
 * Sort direction. NONE means no sort is applied.
 */
enum class Order {
    IN_ORDER, // 正序
    REVERSE,  // 逆序
    NONE      // 无序
}
