/*
 * Wraps one kline event: its event name, two symbol fields, a nullable event time and a nested
 * candle, which has no default and must be passed.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class KlineData(
    @SerializedName(value = "e") @JsonField var event: String = "",
    @SerializedName(value = "k") @JsonField var candle: KlineCandle?,
    @SerializedName(value = "s") @JsonField var symbol: String = "",
    @SerializedName(value = "ps") @JsonField var pSymbol: String = "",
    @SerializedName(value = "E") @JsonField var eventTime: Long? = 0L
)
