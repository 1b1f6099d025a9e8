package swap.currency

import com.google.gson.annotations.Expose
import java.math.BigDecimal

/**
 * One pair the coin swap offers, as the currency-pair search gives it: the currency swapped from
 * and the one received, the rate between them, the listed and the net fee rate and the smallest
 * amount. Gson fills the fields by name; a pair missing either side is unusable.
 */
data class SwapCurrencyPairBean(
    @Expose val fromCurrency: String? = null,
    @Expose val toCurrency: String? = null,
    @Expose val exchangeRate: BigDecimal? = null,
    @Expose val feeRate: BigDecimal? = null,
    @Expose val netFeeRate: BigDecimal = BigDecimal.ZERO,
    @Expose val minAmount: BigDecimal? = null,
)
