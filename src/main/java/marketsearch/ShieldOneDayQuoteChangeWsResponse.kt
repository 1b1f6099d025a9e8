/*
 * Wraps one websocket message of one-day quote changes with its stream name. getData returns the
 * stored mutable list, so a caller's edits change it, and null means no data.
 */
package marketsearch

import com.landaza.shield.ws.ShieldOneDayQuoteChangeInWss
import serialization.JsonField
import serialization.SerializedName

class ShieldOneDayQuoteChangeWsResponse {
    @JsonField
    @SerializedName("data")
    private var data: MutableList<ShieldOneDayQuoteChangeInWss>? = null
    @JsonField
    @SerializedName("stream")
    private var stream: String = ""

    fun getData(): MutableList<ShieldOneDayQuoteChangeInWss>? = data
}
