/*
 * Holds one page of price alert rules plus the account quota and the paging totals.
 */
package pricealert

import sc.JsonField
import sc.SerializedName

/**
 * items and accountQuota default to null rather than empty, so readers must null-check them; total
 * is a Long while page and size are Int.
 */
data class PriceAlertRulePageResponse(
    @JsonField
    @SerializedName("items")
    val items:List<PriceAlertRuleResponse>? = null,
    @JsonField
    @SerializedName("accountQuota")
    val accountQuota:PriceAlertQuotaResponse? = null,
    @JsonField
    @SerializedName("page")
    val page:Int = 0,
    @JsonField
    @SerializedName("size")
    val size:Int = 0,
    @JsonField
    @SerializedName("total")
    val total:Long = 0L,
)
