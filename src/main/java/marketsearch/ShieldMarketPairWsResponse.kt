/*
 * Wraps one websocket message of market pairs under a stream name. getData hands back the stored
 * list itself, or null when none was set.
 */
package marketsearch

import com.landaza.shield.ws.ShieldMarketPairInWss
import serialization.JsonField
import serialization.SerializedName

class ShieldMarketPairWsResponse {
    @JsonField
    @SerializedName("data")
    private var data: MutableList<ShieldMarketPairInWss>? = null
    @JsonField
    @SerializedName("stream")
    private var stream: String = ""

    fun getData(): MutableList<ShieldMarketPairInWss>? = data
}
