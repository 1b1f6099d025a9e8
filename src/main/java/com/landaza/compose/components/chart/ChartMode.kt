package com.landaza.compose.components.chart

/**
 * 图表模式
 *
 * - [OVERVIEW]: 总览模式，只显示总资产曲线
 * - [PERP]: 合约模式，显示总资产和合约资产曲线
 * - [SPOT]: 现货模式，显示总资产和现货资产曲线
 */
enum class ChartMode {
    /** 总览模式 */
    OVERVIEW,
    /** 合约模式 */
    PERP,
    /** 现货模式 */
    SPOT
}
