package api

/**
 * One sent API call, as com/landaza/compose/components/market/MarketCallback.kt (kind 4) reads it when the call
 * times out: the [endpoint] it went to (its url, for the log line) and its [state] (the status code that picks
 * the timeout's reason).
 */
class ApiCall(
    @JvmField val endpoint: Endpoint?,
    @JvmField val state: State,
) {
    /** Where the call went. */
    class Endpoint(@JvmField val url: String?)

    /** The call's progress; what each status code means is not told here. */
    class State(@JvmField var status: Int)
}
