package com.landaza.finance.trade.sort

// 仓位排序类型
enum class PositionSortType {
    /**
     * The only type offered without sub-options in the sort dialog.
     */
    DEFAULT,    // 默认
    VALUE,      // 按数值（价值）
    MARGIN,     // 按保证金
    SYMBOL,     // 按交易对
    PNL,        // 按盈亏
}
