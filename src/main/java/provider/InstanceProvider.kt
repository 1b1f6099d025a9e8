package provider

import app.markets.source.MarketListSource
import app.markets.source.ServiceLookup

/**
 * The instance a lazy of it provides: the market list source, the one [ServiceLookup] loads through its
 * ServiceProvider; null when none is there.
 */
object InstanceProvider {
    @JvmStatic
    fun provide(): MarketListSource? = ServiceLookup.getService()
}
