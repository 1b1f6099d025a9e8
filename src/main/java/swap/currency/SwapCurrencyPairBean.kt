package swap.currency

/**
 * One pair the coin swap offers, as the currency-pair search gives it: the currency swapped from
 * and the one received. Gson fills the fields by name; a pair missing either side is unusable.
 */
data class SwapCurrencyPairBean(
    val fromCurrency: String? = null,
    val toCurrency: String? = null,
)
