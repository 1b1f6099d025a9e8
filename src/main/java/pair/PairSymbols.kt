package pair

/**
 * A trading pair's symbol from its two assets: the base asset followed by the quote asset
 * ("BTC" and "USDT" give "BTCUSDT"). A missing asset adds nothing.
 */
object PairSymbols {
    @JvmStatic
    fun join(base: String?, quote: String?): String = base.orEmpty() + quote.orEmpty()

    @JvmStatic
    fun concat(base: String?, quote: String?): String = join(base, quote)

    @JvmStatic
    fun buildSymbol(base: String?, quote: String?): String = join(base, quote)

    @JvmStatic
    fun symbolOf(base: String?, quote: String?): String = join(base, quote)
}
