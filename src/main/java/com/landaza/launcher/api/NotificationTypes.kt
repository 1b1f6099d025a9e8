/*
 * Pairs each two-letter notification tag with its display type string. Both properties are var, so
 * an entry's values can be reassigned at runtime.
 */
package com.landaza.launcher.api

enum class NotificationTypes(var type:String ,var tag:String) {
    AS(type="Announcements",tag = "AS"),
    PA(type = "Price Alert ",tag = "PA"),
    TN(type = "Trade Notification",tag = "TN"),
    PB(type = "PriceBreakthroughs",tag = "PB"),
    WW(type = "Withdraw",tag = "WW"),
    DE(type = "Deposite",tag = "DE"),
    SY(type = "Security",tag = "SY")
}
