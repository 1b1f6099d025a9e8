/*
 * Holds a position's funding and commission fees as strings, not numbers; absent keys give empty
 * strings and a position side of 0.
 */
package com.landaza.futures.common.bean

import serialization.JsonField
import serialization.SerializedName

data class PositionFeeBean(
    @JsonField @SerializedName("id") val id: String = "", // ID
    @JsonField @SerializedName("symbol") val symbol: String = "", // 交易对
    @JsonField @SerializedName("positionSide") val positionSide: Int = 0, // 仓位模式
    @JsonField @SerializedName("fundingFee") val fundingFee: String = "", // 资金费
    @JsonField @SerializedName("commissionFee") val commissionFee: String = "", // 手续费
)
