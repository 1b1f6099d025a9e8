/*
 * Wraps the list key of a cost-basis payload, and @Keep protects the class from shrinking.
 */
package com.landaza.data.beans

import androidx.annotation.Keep
import sc.Expose
import sc.SerializedName

@Keep
data class SpotCostBasisData(
    @field:Expose
    @field:SerializedName("list")
    var list: List<SpotCostBasisItem>? = null
)
