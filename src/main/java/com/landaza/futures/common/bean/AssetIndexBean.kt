/*
 * Holds one symbol's asset index reading, with its bid and ask buffers and rates kept as strings
 * and bound to JSON fields by name. The secondary constructor builds a new instance from a
 * WsAssetIndexBean, and updateDataByWsBean refreshes an existing instance in place from the same
 * kind of event.
 */
package com.landaza.futures.common.bean

import json.JsonField
import json.SerializedName

/**
 * 标记资产指数
 */
data class AssetIndexBean(
    @SerializedName("symbol")
    @JsonField
    var symbol: String? = null,

    @SerializedName("time")
    @JsonField
    var time: String? = null,

    @SerializedName("index")
    @JsonField
    var index: String? = null,

    @SerializedName("bidBuffer")
    @JsonField
    var bidBuffer: String? = null,

    @SerializedName("askBuffer")
    @JsonField
    var askBuffer: String? = null,

    @SerializedName("bidRate")
    @JsonField
    var bidRate: String? = null,

    @SerializedName("askRate")
    @JsonField
    var askRate: String? = null,
) {
    /**
     * Maps eventTime to time and indexValue to index, passed in the primary constructor's
     * positional order.
     */
    constructor(wsBean: WsAssetIndexBean) : this(
        wsBean.symbol,
        wsBean.eventTime,
        wsBean.indexValue,
        wsBean.indexBidBuffer,
        wsBean.indexAskBuffer,
        wsBean.bidRate,
        wsBean.askRate,
    )

    /**
     * Symbol is left untouched, so the instance keeps its own symbol whatever wsBean carries.
     */
    fun updateDataByWsBean(wsBean: WsAssetIndexBean) {
        askBuffer = wsBean.indexAskBuffer
        bidBuffer = wsBean.indexBidBuffer
        time = wsBean.eventTime
        index = wsBean.indexValue
        bidRate = wsBean.bidRate
        askRate = wsBean.askRate
    }
}
