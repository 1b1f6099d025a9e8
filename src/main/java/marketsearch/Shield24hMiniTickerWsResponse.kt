/*
 * Wraps one websocket message: a stream name plus a list of mini tickers. getData returns null
 * until a list is set, and stream has no accessor.
 */
package marketsearch

import com.landaza.shield.ws.Shield24hMiniTickerInWss
import serialization.JsonField
import serialization.SerializedName

class Shield24hMiniTickerWsResponse {
    @JsonField
    @SerializedName("data")
    private var data: MutableList<Shield24hMiniTickerInWss>? = null
    @JsonField
    @SerializedName("stream")
    private var stream: String = ""

    fun getData(): MutableList<Shield24hMiniTickerInWss>? = data
}
