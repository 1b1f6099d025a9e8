/*
 * Wraps a list of rule ids under the JSON key "ids".
 */
package pricealert

import sc.JsonField
import sc.SerializedName

data class PriceAlertRuleIdsRequest(
    @JsonField
    @SerializedName("ids")
    val ids:List<Long>
)
