/*
 * Source-only annotation marking strings that should hold one of the three interval names below.
 */
package com.landaza.finance.bean

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class EmergencyTimeInterval {
    companion object {
        const val ONE_DAY = "ONE_DAY"
        const val THIRTY_MINS = "THIRTY_MINS"
        const val ZERO = "ZERO"
    }
}
