package market

/**
 * Holds the current market's value source (LazyValueFactory kind 12): [current] is null until one
 * is set as [source].
 */
object MarketProvider {
    /** Gives the current market's value. */
    fun interface Source {
        fun value(): Any?
    }

    @Volatile
    @JvmStatic
    var source: Source? = null

    @JvmStatic
    fun current(): Source? = source
}
