package symbols

/** Perpetual contract symbols. */
object PerpSymbols {
    /** The contract symbol of a pair: the base and quote assets run together, e.g. "BTCUSDT". */
    @JvmStatic
    fun join(baseAsset: String, quoteAsset: String): String = baseAsset + quoteAsset
}
