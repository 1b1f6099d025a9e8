package com.landaza.data.beans

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import serialization.JsonField
import serialization.SerializedName

// WSS
@Parcelize
data class DeliveryMarketPairInWss(
    @JsonField @SerializedName("e")/*事件类型*/ var e: String = "",
    @JsonField @SerializedName("E")/*事件时间*/ var time: Long = 0,
    @JsonField @SerializedName("s")/*交易对*/ var symbolFull: String = "",
    @JsonField @SerializedName("ps")/*标的交易对*/ var symbol: String = "",
    @JsonField @SerializedName("c")/*最新价格*/ var close: String = "",
    @JsonField @SerializedName("o")/*开盘价*/ var openPrice: String = "",
    @JsonField @SerializedName("h")/*最高价*/ var highPrice: String = "",
    @JsonField @SerializedName("l")/*最低价*/ var lowPrice: String = "",
    @JsonField @SerializedName("v")/*成交量*/ var volume: String = "",
    @JsonField @SerializedName("q")/*成交额*/ var quoteVolume: String = ""
) : Parcelable
