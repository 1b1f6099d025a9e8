/*
 * Holds one balance-change record as a data class. Each property is tagged with JsonField and a
 * SerializedName key equal to its own name, and every value is a string.
 */
package app.resp.model

import json.JsonField
import json.SerializedName

/**
 * Unlike TradeDetail, no parameter has a default and none is nullable, so all nine values must be
 * supplied when a TransactionHistoryModel is built. balanceDelta keeps its number as text.
 */
data class TransactionHistoryModel(@JsonField @SerializedName("asset")
                              val asset: String,
                              @JsonField @SerializedName("balanceDelta")
                              val balanceDelta: String,
                              @JsonField @SerializedName("balanceDeltaStr")
                              val balanceDeltaStr: String,
                              @JsonField @SerializedName("balanceInfo")
                              val balanceInfo: String,
                              @JsonField @SerializedName("id")
                              val id: String,
                              @JsonField @SerializedName("symbol")
                              val symbol: String,
                              @JsonField @SerializedName("time")
                              val time: String,
                              @JsonField @SerializedName("tranId")
                              val tranId: String,
                              @JsonField @SerializedName("type")
                              val type: String) {

}
