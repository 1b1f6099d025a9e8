/*
 * Holds two amount strings, one individual and one total.
 */
package app.leverage.model

data class LeverageUsdtAmountVO(
                                val individualAmount:String,
                                   val allAmount:String)
