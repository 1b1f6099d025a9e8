/*
 * Source-only annotation holding order status codes as numeric strings, for marking fields and
 * parameters that carry them.
 */
package com.landaza.finance.bean

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class OrderStatus {
    companion object {
        const val CANCELED = "0"
        const val PARTIALLY_FILLED = "1"
        const val FILLED = "2"
        const val EXPIRED = "4"
        const val UNKNOWN_STATUS = "-1"
    }
}
