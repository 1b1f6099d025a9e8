/*
 * Filters a rule listing by market type and status, with paging.
 */
package pricealert

import sc.JsonField
import sc.SerializedName

/**
 * Only size has a non-null default, 200; page stays null unless set.
 */
data class PriceAlertRuleQueryRequest(
    @JsonField
    @SerializedName("marketType")
    val marketType:String? = null,
    @JsonField
    @SerializedName("status")
    val status:String? = null,
    @JsonField
    @SerializedName("page")
    val page:Int? = null,
    @JsonField
    @SerializedName("size")
    val size:Int = 200,
)
