package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "common" block of the business config: the flags that the config observer (p2_2 kind 9) copies
 * into the key-value store. An absent field stays null and leaves the stored value in place.
 */
class BusinessCommonConfig(
    @Expose
    @SerializedName("onChainEnable")
    val onChainEnable: Boolean? = null,
    @Expose
    @SerializedName("feeBurnRate")
    val feeBurnRate: String? = null,
    @Expose
    @SerializedName("showRhPointsEntry")
    val showRhPointsEntry: Boolean? = null,
    @Expose
    @SerializedName("partialTPSLNewFlow")
    val partialTPSLNewFlow: Boolean? = null,
    @Expose
    @SerializedName("currentRhStage")
    val currentRhStage: Int? = null,
    @Expose
    @SerializedName("portfolioBanner")
    val portfolioBanner: String? = null
)
