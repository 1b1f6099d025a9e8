/*
 * Top-level stream message pairing a stream name with a nullable kline event.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class KlineWsBean(
    @SerializedName(value = "stream") @JsonField var stream: String = "",
    @SerializedName(value = "data") @JsonField var data: KlineData?
)
