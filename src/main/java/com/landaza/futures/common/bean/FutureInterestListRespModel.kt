/*
 * Holds one page of loan interest history rows along with a total count.
 */
package com.landaza.futures.common.bean

import sc.JsonField
import sc.SerializedName

data class FutureInterestListRespModel(
    @SerializedName("rows")
    @JsonField
    var rows: List<FutureLoanInterestHistoryData> = listOf(),
    @SerializedName("total")
    @JsonField
    var total: Int = 0,
) {

}
