/*
 * Carries risk settings (leverage, liquidation loss rate and maximum position profit); each is
 * null until set, and the whole object is Serializable.
 */
package com.landaza.data.beans

import java.io.Serializable
import sc.Expose
import sc.SerializedName

data class ShieldRiskConfig(
    @field:Expose
    @field:SerializedName("leverage")
    var leverage: Long? = null,
    @field:Expose
    @field:SerializedName("liqLostRate")
    var liqLostRate: Double? = null,
    @field:Expose
    @field:SerializedName("positionMaxProfitUsdt")
    var positionMaxProfitUsdt: Double? = null
) : Serializable
