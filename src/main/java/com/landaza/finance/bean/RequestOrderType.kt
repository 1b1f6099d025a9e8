/*
 * Source-retained marker for parameters and fields; its companion's four strings include LIMIT and
 * MARKET, equal to PlaceOrderType's.
 */
package com.landaza.finance.bean

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class RequestOrderType {
    companion object {
        const val LIMIT = "LIMIT"
        const val TAKE_PROFIT_LIMIT = "TAKE_PROFIT_LIMIT"
        const val STOP_LOSS_LIMIT = "STOP_LOSS_LIMIT"
        const val MARKET = "MARKET"
    }
}
