/*
 * Source-only annotation that lists the market order type values which OrderRequest's isAmount and
 * isTotal compare against.
 */
package com.landaza.finance.bean

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class MarketOrderType {
    companion object {
        const val AMOUNT = "MARKET_AMOUNT"
        const val TOTAL = "MARKET_TOTAL"
    }
}
