package api

/**
 * One API request, as com/landaza/compose/components/market/MarketCallback.kt (kind 4) reads it: its [params]
 * (logged as JSON) and the [callbacks] that hear of its result.
 */
class ApiRequest(
    @JvmField val params: Any?,
    @JvmField val callbacks: Callbacks,
) {
    /** The request's result callbacks; [onError] gets the failure and a second value (null on a timeout). */
    class Callbacks(@JvmField val onError: ((Throwable, Any?) -> Unit)?)
}
