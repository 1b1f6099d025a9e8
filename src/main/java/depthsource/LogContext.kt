package depthsource

import com.landaza.data.beans.ConcurrentDepthData

/**
 * Whose log lines an order book merge writes: "owner-source" (the service and its data source).
 */
class LogContext {
    var source: String = ""
    var owner: String = ""

    /**
     * What one merge of a websocket increment gave: the merged depth (null when nothing changed),
     * whether the increment joined the stored sequence, and whether a REST snapshot must be fetched.
     */
    data class MergeResult(
        val data: ConcurrentDepthData? = null,
        val effective: Boolean = true,
        val shouldRefresh: Boolean = false
    )
}
