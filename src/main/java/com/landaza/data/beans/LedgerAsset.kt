/*
 * Holds one asset's balance entry as read from JSON, with all amounts kept as text; totalAmount
 * has no mapping tags and, like isLegalMoney, can be reassigned after creation.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

/**
 * test has no default, so every construction must pass it.
 */
data class LedgerAsset(
    @SerializedName("asset")
    @JsonField
    val asset: String = "",
    @SerializedName("btcValuation")
    @JsonField
    val btcValuation: String = "",
    @SerializedName("free")
    @JsonField
    val free: String = "",
    @SerializedName("freeze")
    @JsonField
    val freeze: String = "",
    @SerializedName("ipoable")
    @JsonField
    val ipoable: String = "",
    @SerializedName("locked")
    @JsonField
    val locked: String = "",
    @SerializedName("plateType")
    @JsonField
    val plateType: String = "",
    @SerializedName("test")
    @JsonField
    val test: Int,
    @SerializedName("withdrawing")
    @JsonField
    val withdrawing: String = "",
    @SerializedName("isLegalMoney")
    @JsonField
    var isLegalMoney: Boolean = false,
    var totalAmount: String? = ""
)
