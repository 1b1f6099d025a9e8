/*
 * Holds one long/short ratio JSON record, with the ratio and account figures kept as strings; only
 * pair has a default (null), so every other field must be supplied.
 */
package com.landaza.futures.api.po

import sc.JsonField
import sc.SerializedName

data class UmLongShortRatioPo(
    @SerializedName("pair")
    @JsonField
    var pair: String? = null,
    @SerializedName("longShortRatio")
    @JsonField
    var longShortRatio: String,
    @SerializedName("longAccount")
    @JsonField
    var longAccount: String,
    @SerializedName("shortAccount")
    @JsonField
    var shortAccount: String,
    @SerializedName("timestamp")
    @JsonField
    var timestamp: Long
)
