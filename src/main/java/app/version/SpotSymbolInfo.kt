/*
 * Carries one trading symbol's limits as nullable strings, each defaulting to empty. The getters
 * follow three null policies. Most limits fall back to "0", min tick size falls back to empty, and
 * symbol, quote asset and min step size pass null through. For the "0" getters, callers cannot
 * tell a null limit from a zero one.
 */
package app.version

import sc.a_2
import sc.c

data class SpotSymbolInfo(
    @a_2
    @c(value = "symbol")
    private val symbol: String? = "",

    @a_2
    @c(value = "baseAsset")
    private val baseAsset: String? = "",

    @a_2
    @c(value = "quoteAsset")
    private val quoteAsset: String? = "",

    @a_2
    @c(value = "minTradeAmount")
    private val minTradeAmount: String? = "",

    @a_2
    @c(value = "minStepSize")
    private val minStepSize: String? = "",

    @a_2
    @c(value = "minMarketStepSize")
    private val minMarketStepSize: String? = "",

    @a_2
    @c(value = "minTickSize")
    private val minTickSize: String? = "",

    @a_2
    @c(value = "minOrderValue")
    private val minOrderValue: String? = "",

    @a_2
    @c(value = "maxMarketOrderQty")
    private val maxMarketOrderQty: String? = "",

    @a_2
    @c(value = "minMarketOrderQty")
    private val minMarketOrderQty: String? = "",

    @a_2
    @c(value = "maxTradeAmount")
    private val maxTradeAmount: String? = "",

    @a_2
    @c(value = "minPrice")
    private val minPrice: String? = "",

    @a_2
    @c(value = "maxPrice")
    private val maxPrice: String? = "",

    @a_2
    @c(value = "percentPriceMultiplierUp")
    private val percentPriceMultiplierUp: String? = "",

    @a_2
    @c(value = "percentPriceMultiplierDown")
    private val percentPriceMultiplierDown: String? = ""
) {
    fun getSymbol(): String? {
        return symbol
    }

    fun getQuoteAsset(): String? {
        return quoteAsset
    }


    /**
     * The "0" fallback fires only on a stored null, and the empty default is returned as is. For
     * example, minOrderValue = null gives "0", but an omitted argument gives "".
     */
    fun getMinOrderValue(): String {
        return minOrderValue ?: "0"
    }

    fun getMinTradeAmount(): String {
        return minTradeAmount ?: "0"
    }

    fun getMaxTradeAmount(): String {
        return maxTradeAmount ?: "0"
    }

    fun getMaxPrice(): String {
        return maxPrice ?: "0"
    }

    fun getMinPrice(): String {
        return minPrice ?: "0"
    }

    fun getPercentPriceMultiplierUp(): String {
        return percentPriceMultiplierUp ?: "0"
    }

    fun getPercentPriceMultiplierDown(): String {
        return percentPriceMultiplierDown ?: "0"
    }

    /**
     * Unlike the neighbouring limit getters, this one returns null unchanged, so callers must
     * handle it.
     */
    fun getMinStepSize(): String? {
        return minStepSize
    }

    /**
     * Here null becomes an empty string, not "0".
     */
    fun getMinTickSize(): String {
        return minTickSize ?: ""
    }
}
