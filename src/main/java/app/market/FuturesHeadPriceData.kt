/*
 * An immutable pair of a symbol and its price, both kept as strings.
 */
package app.market

data class FuturesHeadPriceData(
    val symbol: String,
    val price: String
)
