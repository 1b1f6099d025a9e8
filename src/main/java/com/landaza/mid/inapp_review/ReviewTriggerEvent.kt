/*
 * Lists three trade events, each with a fixed priority from 1 to 3.
 */
package com.landaza.mid.inapp_review

enum class ReviewTriggerEvent(val priority: Int) {
    PERPETUAL_PROFIT_CLOSE(1),
    SHIELD_PROFIT_CLOSE(2),
    SPOT_BUY_FILLED(3),
}
