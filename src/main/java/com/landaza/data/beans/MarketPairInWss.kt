package com.landaza.data.beans

import com.google.gson.annotations.SerializedName

/** One spot pair of the websocket mini ticker stream (!miniTicker@arr). */
data class MarketPairInWss(
    @SerializedName("e") /* event type */ var e: String = "",
    @SerializedName("E") /* event time */ var time: Long = 0,
    @SerializedName("s") /* pair */ var symbol: String = "",
    @SerializedName("c") /* last price */ var close: String = "",
    @SerializedName("o") /* open price */ var openPrice: String = "",
    @SerializedName("h") /* high price */ var highPrice: String = "",
    @SerializedName("l") /* low price */ var lowPrice: String = "",
    @SerializedName("v") /* base volume */ var volume: String = "",
    @SerializedName("q") /* quote volume */ var quoteVolume: String = ""
)
