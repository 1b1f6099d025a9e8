/*
 * Limits annotated fields and parameters to BUY or SELL at compile time; TEMP_BUY and TEMP_SELL
 * are integer constants outside that check.
 */
package com.landaza.finance.bean

import androidx.annotation.StringDef

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@StringDef(TradeSide.BUY, TradeSide.SELL)
annotation class TradeSide {
    companion object {
        const val BUY = "BUY"
        const val SELL = "SELL"
        const val TEMP_BUY = 1
        const val TEMP_SELL = 2
    }
}
