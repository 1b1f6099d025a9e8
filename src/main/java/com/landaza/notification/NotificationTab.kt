/*
 * Orders the seven notification tabs, and each entry's apiCategory is the value sent with
 * repository queries when that tab loads.
 */
package com.landaza.notification

/**
 * 通知分类 Tab 定义。
 *
 * 每个 Tab 对应一个 API category 和一个 track name。
 */
enum class NotificationTab(
    val apiCategory: String,
    val trackName: String,
) {
    ANNOUNCEMENT(
        apiCategory = "Announcement",
        trackName = "announcement",
    ),
    NEWS(
        apiCategory = "News",
        trackName = "news",
    ),
    PRICE_ALERT(
        apiCategory = "PriceAlert",
        trackName = "price_alert",
    ),
    CUSTOM_PRICE_ALERT(
        apiCategory = "CustomPriceAlert",
        trackName = "custom_price_alert",
    ),
    /**
     * Here the track name is spelled differently from the category: deposits_withdrawals versus
     * DepositWithdraw.
     */
    DEPOSIT_WITHDRAWAL(
        apiCategory = "DepositWithdraw",
        trackName = "deposits_withdrawals",
    ),
    ORDER_UPDATE(
        apiCategory = "OrderUpdate",
        trackName = "order_updates",
    ),
    /**
     * Here the API category is shorter than the track name: Risk versus risk_alerts.
     */
    RISK_ALERT(
        apiCategory = "Risk",
        trackName = "risk_alerts",
    ),
}
