/*
 * Carries one open-interest JSON record, with its amounts kept as strings; every field has a
 * default of an empty string or 0L.
 */
package com.landaza.futures.api.po

import sc.JsonField
import sc.SerializedName

data class OpenInterestPo(
    @SerializedName("symbol")
    @JsonField
    val symbol: String = "",
    @SerializedName("sumOpenInterest")
    @JsonField
    val sumOpenInterest: String = "",
    @SerializedName("sumOpenInterestValue")
    @JsonField
    val sumOpenInterestValue: String = "",
    @SerializedName("timestamp")
    @JsonField
    val timestamp: Long = 0L
)
