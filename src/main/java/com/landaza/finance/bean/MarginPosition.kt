/*
 * Source-only annotation that lists the two margin position values, isolated and cross, for
 * tagging fields and parameters.
 */
package com.landaza.finance.bean

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class MarginPosition {
    companion object {
        const val ISOLATED = "ISOLATED_MARGIN"
        const val CROSS = "FULL_MARGIN"
    }
}
