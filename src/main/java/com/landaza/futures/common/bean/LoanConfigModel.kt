/*
 * Holds loan collateral rates under their serialized key names; the liquidation, margin-call and
 * fee rates must be supplied, while the other three are mutable and start at 0.0.
 */
package com.landaza.futures.common.bean

import serialization.JsonField
import serialization.SerializedName

/**
 * As a plain class rather than a data class, it gets no generated equals, hashCode or copy.
 */
class LoanConfigModel(
    @JsonField @SerializedName("liquidationCollateralRate")
    val liquidationRate: Double, // 平仓抵押率
    @JsonField @SerializedName("marginCallCollateralRate")
    val marginRate: Double, // 追保抵押率

    @JsonField @SerializedName("currentCollateralRate")
    var currentCollateralRate: Double = 0.0,
    @JsonField @SerializedName("initCollateralRate")
    var initCollateralRate: Double = 0.0,
    @JsonField @SerializedName("interestFreeLimit")
    var interestFreeLimit: Double = 0.0,
    @JsonField @SerializedName("rate")
    val rate: Double, // 资费利率
)
