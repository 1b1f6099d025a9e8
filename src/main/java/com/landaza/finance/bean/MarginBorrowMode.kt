/*
 * Marks string fields or parameters that hold a margin borrow mode; kept in source only.
 */
package com.landaza.finance.bean

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class MarginBorrowMode {
    companion object {
        const val NORMAL = "NO_SIDE_EFFECT"
        /**
         * Shares its value with NORMAL, so the two cannot be told apart.
         */
        const val DEFAULT = "NO_SIDE_EFFECT"
        const val BORROW = "MARGIN_BUY"
        const val REPAY = "AUTO_REPAY"
    }
}
