/*
 * Enumerates the order kinds a futures order can take, each carrying a lowercase text code in
 * text. Per-kind lookups map a kind to a description string resource and an icon drawable, a set
 * of predicates group kinds by pricing style, and toInt maps a kind to an integer code. The enum
 * holds no mutable state, so the methods can be called in any order.
 */
package com.landaza.finance.bean

import com.landaza.finance.R

enum class FutureOrderType(val text: String) {
    DEFAULT("default"),//默认
    LIMIT("limit"),//限价单
    LIMIT_POST_ONLY("postOnly"),// 只做Maker
    MARKET("market"),//市价单
    STOP_MARKET("stopMarket"),//条件单-止损单
    STOP_LIMIT("stopLimit"),//条件单-止损限价单
    TRAILING_STOP_MARKET("trailingStopMarket"),//移动止盈止损
    TWAP("twap"),
    SCALED_ORDER("scaled_order"),
    CHASE_ORDER("chase_order")
    ;

    /**
     * Takes string ids from the common module's R; DEFAULT falls to the else branch and yields 0,
     * which Android treats as no resource.
     */
    fun descRes(): Int {
        return when (this) {
            LIMIT -> com.landaza.common.R.string.order_type_desc_limit
            MARKET -> com.landaza.common.R.string.order_type_desc_market
            LIMIT_POST_ONLY -> com.landaza.common.R.string.order_type_desc_post_only
            STOP_LIMIT -> com.landaza.common.R.string.order_type_desc_stop_limit
            STOP_MARKET -> com.landaza.common.R.string.order_type_desc_stop_market
            TRAILING_STOP_MARKET -> com.landaza.common.R.string.order_type_desc_trailing_stop
            SCALED_ORDER -> com.landaza.common.R.string.order_type_desc_scaled_order
            TWAP -> com.landaza.common.R.string.order_type_desc_twap
            CHASE_ORDER -> com.landaza.common.R.string.order_type_desc_chase
            else -> 0
        }
    }

    /**
     * Takes drawables from this module's R rather than the common one; as in descRes, DEFAULT
     * yields 0.
     */
    fun iconRes(): Int {
        return when (this) {
            LIMIT -> R.drawable.ic_order_type_limit
            MARKET -> R.drawable.ic_order_type_market
            LIMIT_POST_ONLY -> R.drawable.ic_order_type_post_only
            STOP_LIMIT -> R.drawable.ic_order_type_stop_limit
            STOP_MARKET -> R.drawable.ic_order_type_stop_market
            TRAILING_STOP_MARKET -> R.drawable.ic_order_type_trailing_stop
            SCALED_ORDER -> R.drawable.ic_order_type_scaled_order
            TWAP -> R.drawable.ic_order_type_twap
            CHASE_ORDER -> R.drawable.ic_order_type_chase
            else -> 0
        }
    }

    /**
     * True only for LIMIT and LIMIT_POST_ONLY; unlike isLimit it leaves out STOP_LIMIT.
     */
    fun isPureLimit(): Boolean {
        return when (this) {
            LIMIT -> true
            LIMIT_POST_ONLY -> true
            else -> false
        }
    }

    fun isLimit(): Boolean {
        return when (this) {
            LIMIT -> true
            LIMIT_POST_ONLY -> true
            STOP_LIMIT -> true
            else -> false
        }
    }

    fun isMarket(): Boolean {
        return this == MARKET
    }

    fun isTrailingStopMarket(): Boolean {
        return this == TRAILING_STOP_MARKET
    }

    fun isScaledOrder(): Boolean {
        return this == SCALED_ORDER
    }

    fun isTWAP(): Boolean {
        return this == TWAP
    }

    fun isChaseOrder(): Boolean {
        return this == CHASE_ORDER
    }

    /**
     * LIMIT and LIMIT_POST_ONLY both map to 0, so the Int alone cannot tell them apart; DEFAULT
     * and CHASE_ORDER fall to else and give -1.
     */
    fun toInt(): Int {
        return when (this) {
            LIMIT -> 0
            MARKET -> 1
            LIMIT_POST_ONLY -> 0
            STOP_MARKET -> 4
            STOP_LIMIT -> 5
            TRAILING_STOP_MARKET -> 7
            TWAP -> 8
            SCALED_ORDER -> 9
            else -> -1
        }
    }
}
