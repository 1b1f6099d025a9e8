/*
 * Describes one asset's average cost and amount, both kept as nullable strings rather than
 * numbers, so callers must parse them.
 */
package com.landaza.data.beans

import androidx.annotation.Keep
import sc.Expose
import sc.SerializedName

@Keep
data class SpotCostBasisItem(
    @field:Expose
    @field:SerializedName("asset")
    var asset: String? = null,
    @field:Expose
    @field:SerializedName("averageCost")
    var averageCost: String? = null,
    @field:Expose
    @field:SerializedName("amount")
    var amount: String? = null
)
