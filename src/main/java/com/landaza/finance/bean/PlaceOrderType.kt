/*
 * Source-retained marker for parameters and fields, paired with six order type strings in its
 * companion; it is absent at run time.
 */
package com.landaza.finance.bean

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.SOURCE)
annotation class PlaceOrderType {
    companion object {
        const val OCO = "OCO"
        const val LIMIT = "LIMIT"
        const val MARKET = "MARKET"
        const val STOP_LIMIT = "STOP_LIMIT"
        const val STOP_MARKET = "STOP_MARKET"
        const val POST_ONLY = "POST_ONLY"
    }
}
