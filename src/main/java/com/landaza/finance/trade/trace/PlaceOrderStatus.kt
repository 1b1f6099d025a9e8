package com.landaza.finance.trade.trace

/**
 * 下单状态的埋点参数
 */
enum class PlaceOrderStatus(val text: String) {
    /** 触发下单事件 */
    Triggered("place_order_triggered"),

    /** 拦截下单 */
    Intercepted("place_order_intercepted"),

    /** 成功下单 */
    Successful("place_order_successful"),

    /** 下单失败 */
    Failed("place_order_failed")
}
