/*
 * Pairs one depth update with its stream name, which defaults to empty.
 */
package com.landaza.finance.bean

import sc.Expose
import sc.SerializedName

data class DepthWsBean(
    @SerializedName("data")
    @Expose
    var data: DepthData? = null,
    @SerializedName("stream")
    @Expose
    var stream: String = ""
)
