/*
 * Carries the result of an order strategy update; every field defaults to empty or zero when its
 * key is absent, and success is derived from the status text.
 */
package com.landaza.futures.common.bean

import serialization.JsonField
import serialization.SerializedName

data class OrderStrategyUpdateRespBean(
    @JsonField @SerializedName("strategyId") val strategyId: String = "",
    @JsonField @SerializedName("clientStrategyId") val clientStrategyId: String = "",
    @JsonField @SerializedName("strategyType") val strategyType: String = "",
    @JsonField @SerializedName("strategyStatus") val strategyStatus: String = "",
    @JsonField @SerializedName("updatedSubOrder") val updatedSubOrder: Int = 0,
    @JsonField @SerializedName("updateStatus") val updateStatus: String = "",
    @JsonField @SerializedName("updateTime") val updateTime: Long = 0,
) {
    /**
     * Exact, case-sensitive match, so "success" or the empty default status yields false.
     */
    val isSuccess: Boolean get() = updateStatus == "SUCCESS"
}
