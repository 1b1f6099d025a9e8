/*
 * Holds ledger settings read from JSON; the guide switch defaults to on, while the fund-tab flag
 * is nullable and defaults to false.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class LedgerConfig(
    @SerializedName("guideSwitch")
    @JsonField
    val guideSwitch: Boolean = true,
    @SerializedName("url")
    @JsonField
    val url: String = "",//台账地址
    @SerializedName("closeFundChildTab")//关闭台账下资金模块
    @JsonField
    val closeFundChildTab: Boolean? = false
)
