/*
 * Holds a required last price plus optional mark, index and local-currency prices.
 */
package app.lanlara

data class LanlaRaCurrencyPrice(
        val lastPrice: String,
        val markPrice: String? = null,
        val indexPrice: String? = null,
        val localCurrency: String? = null
    )
