package app.domain

/**
 * The app's built-in domain sets (RefererConfig's provider, which the application sets when it
 * attaches), in their order of preference.
 */
object DomainList {
    @JvmField
    val domains: ArrayList<Domain> = ArrayList(RefererConfig.provider?.domainConfigs.orEmpty())
}
