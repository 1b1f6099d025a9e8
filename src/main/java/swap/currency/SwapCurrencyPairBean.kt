package swap.currency

import java.math.BigDecimal

/**
 * One pair the coin swap offers, as the currency-pair search gives it: the currency swapped from
 * and the one received, the rate between them, the listed and the net fee rate and the smallest
 * amount. Gson fills the fields by name; a pair missing either side is unusable.
 */
data class SwapCurrencyPairBean(
    val fromCurrency: String? = null,
    val toCurrency: String? = null,
    val exchangeRate: BigDecimal? = null,
    val feeRate: BigDecimal? = null,
    val netFeeRate: BigDecimal = BigDecimal.ZERO,
    val minAmount: BigDecimal? = null,
)
