/*
 * Models one entry of futures transaction history as received, with the asset, balance change,
 * balance details, type, ids, symbol and time all kept as strings; it extends
 * FutureHistoryDataBean.
 */
package com.landaza.futures.common.bean

import com.landaza.data.beans.FutureHistoryDataBean
import com.landaza.data.beans.Symbol
import sc.JsonField
import sc.SerializedName

/**
 * showSymbol and exchangeInfo carry no serialization annotations, unlike the other fields, and
 * default to false and null.
 */
data class FutureHistoryTransactionItemBean(
    @SerializedName("asset")
    @JsonField
    var asset: String = "",
    @SerializedName("balanceDelta")
    @JsonField
    var balanceDelta: String = "",
    @SerializedName("balanceInfo")
    @JsonField
    var balanceInfo: String = "",
    @SerializedName("balancetype")
    @JsonField
    var balancetype: String = "",
    @SerializedName("id")
    @JsonField
    var id: String = "",
    @SerializedName("symbol")
    @JsonField
    var symbol: String = "",
    @SerializedName("time")
    @JsonField
    var time: String = "",
    @SerializedName("tranId")
    @JsonField
    var tranId: String = "",
    var showSymbol: Boolean = false,
    var exchangeInfo: Symbol? = null,
) : FutureHistoryDataBean() {

}
