/*
 * Bean holding one nullable list whose null default stays distinct from an empty whitelist.
 */
package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

data class DWalletConfig(
    @JsonField @SerializedName("appIdWhitelist") var appIdWhitelist: List<String>?=null
)
