package registry

/**
 * Which provider type is the active one. The market detail screen makes [provider.TradeProvider]
 * active on resume and on a symbol switch while the VIP api is there, and clears it otherwise.
 */
object ProviderRegistry {

    /** The active provider type; null when none is. */
    @Volatile
    private var active: Class<*>? = null

    @JvmStatic
    fun setActiveProvider(type: Class<*>?) {
        active = type
    }
}
