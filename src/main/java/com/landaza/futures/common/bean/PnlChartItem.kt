/*
 * One chart point; balance and pnl stay strings defaulting to "0", and @Keep shields the class
 * from code shrinking.
 */
package com.landaza.futures.common.bean

import androidx.annotation.Keep
import serialization.JsonField
import serialization.SerializedName

@Keep
data class PnlChartItem(
    @JsonField @SerializedName("balance") val balance: String = "0", // 账户权益
    @JsonField @SerializedName("dt") val dt: Long = 0,
    @JsonField @SerializedName("pnl") val pnl: String = "0" // 盈亏
)
