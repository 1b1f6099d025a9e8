package com.landaza.futures.common.events

/**
 * 分批订单 Toast 通知事件
 *
 * 用于通知 UI 层显示分批下单结果
 */
data class ScaledOrderToastEvent(
    val title: String,
    val message: String,
    val type: Type
) {
    /**
     * Result kind of a scaled order submission, carried with the toast text.
     */
    enum class Type { SUCCESS, PARTIAL, FAILED }
}
