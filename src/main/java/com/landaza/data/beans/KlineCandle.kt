/*
 * Holds one candlestick from a kline stream message, filled from the single-letter JSON keys named
 * in its annotations. Prices and volumes stay as strings. The two times are nullable longs that
 * default to zero.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class KlineCandle(
    @SerializedName(value = "T") @JsonField var closeTime: Long? = 0L,
    @SerializedName(value = "t") @JsonField var openTime: Long? = 0L,
    @SerializedName(value = "c") @JsonField var close: String = "",
    @SerializedName(value = "h") @JsonField var high: String = "",
    @SerializedName(value = "i") @JsonField var interval: String = "",
    @SerializedName(value = "l") @JsonField var low: String = "",
    @SerializedName(value = "o") @JsonField var open: String = "",
    @SerializedName(value = "q") @JsonField var quoteVolume: String = "",
    @SerializedName(value = "s") @JsonField var symbol: String = "",
    @SerializedName(value = "v") @JsonField var volume: String = ""
)
