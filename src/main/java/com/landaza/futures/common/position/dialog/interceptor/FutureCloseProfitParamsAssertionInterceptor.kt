/*
 * Abstract TradeInterceptor base: tag is the runtime subclass's simple name, and subclasses cannot
 * override it; EventType lists null-amount, zero-amount, trigger-price and price events.
 */
package com.landaza.futures.common.position.dialog.interceptor

import tradechain.TradeInterceptor

abstract class FutureCloseProfitParamsAssertionInterceptor : TradeInterceptor {

    private val simpleName = javaClass.simpleName

    final override val tag: String
        get() = simpleName

    enum class EventType {
        AMOUNT_NULL,
        AMOUNT_ZERO,
        TRIGGER_PRICE,
        PRICE
    }

}
