/*
 * Holds enums whose prop strings name the futures area (At) and the record type (Type); the
 * private constructor prevents creating the outer class.
 */
package com.landaza.futures.common.utils

class FuturesTrackHelper private constructor() {

    enum class At(val prop:String){
        Futures("futures"),
        Delivery("delivery")
    }

    enum class Type(val prop: String){
        OpenOrder("open_order"),
        HistoryOrder("history_order"),
        HistoryTrade("history_trade"),
        Borrow("borrow"),
        Repay("repay"),
        Interest("interest"),
        BalanceLog("balance_log"),
    }
}
