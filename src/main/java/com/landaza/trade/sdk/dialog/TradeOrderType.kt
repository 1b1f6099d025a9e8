package com.landaza.trade.sdk.dialog

/**
 * 交易订单的类型
 */
enum class TradeOrderType {
    /** 限价 */
    LIMIT,

    /** 市价 */
    MARKET,

    /** 止盈限价 */
    STOP_LIMIT,

    /** 止盈和限价 */
    OCO
}
