package deposittrack

import com.landaza.base.track.TrackParams

/**
 * Fills a "dex_deposit_event": the step it reports ([from]), the connected network's name, the
 * account tab ("Futures", "Spot" or ""), the connect type ("apx", "lanvira", "other") and an
 * optional category, such as a failure message.
 */
class DepositEventParams(
    private val from: String,
    private val network: String?,
    private val tab: String,
    private val connectType: String,
    private val category: String?,
) : (TrackParams) -> Unit {
    override fun invoke(params: TrackParams) {
        params.putString("from", from)
        params.putString("network", network)
        params.putString("tab", tab)
        params.putString("connect_type", connectType)
        params.putString("category", category)
    }
}
