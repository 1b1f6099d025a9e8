/*
 * Holds one long/short ratio record parsed from JSON: pair is optional and defaults to null, ratio
 * and account figures stay strings, and timestamp is a Long.
 */
package com.landaza.futures.api.po

import sc.JsonField
import sc.SerializedName

data class UmTopLongShortPositionsRatioPo(
    @JsonField
    @SerializedName("pair")
    var pair: String? = null,

    @JsonField
    @SerializedName("longShortRatio")
    var longShortRatio: String,

    @JsonField
    @SerializedName("longAccount")
    var longAccount: String,

    @JsonField
    @SerializedName("shortAccount")
    var shortAccount: String,

    @JsonField
    @SerializedName("timestamp")
    var timestamp: Long
)
