package registry

/** The app-wide registry of shared entries, one per key; AirdropRewardsViewModel touches it on creation. */
object SharedRegistry {
    @JvmField
    val entries: MutableMap<String, Any> = HashMap()
}
