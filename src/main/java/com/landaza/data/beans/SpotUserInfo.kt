/*
 * Holds spot account data: canBurnAsset and feeTier default to false and 0, but accountId has no
 * default and must be passed.
 */
package com.landaza.data.beans

import androidx.annotation.Keep
import sc.Expose
import sc.SerializedName

@Keep
data class SpotUserInfo(
    @field:Expose
    @field:SerializedName("canBurnAsset")
    var canBurnAsset: Boolean = false,
    @field:Expose
    @field:SerializedName("feeTier")
    var feeTier: Int = 0,
    @field:Expose
    @field:SerializedName("accountId")
    var accountId: String
)
