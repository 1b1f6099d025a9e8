/*
 * Models one websocket message: a stream name plus an optional list of FutureTradeInfo entries,
 * mapped by SerializedName keys.
 */
package com.landaza.finance.bean

import com.landaza.data.beans.FutureTradeInfo
import json.JsonField
import json.SerializedName

data class FutureWsMarkPriceResponse(
    @SerializedName(value = "stream")
    @JsonField
    var stream: String = "",
    @SerializedName(value = "data")
    @JsonField
    var data: List<FutureTradeInfo>? = null,
)
