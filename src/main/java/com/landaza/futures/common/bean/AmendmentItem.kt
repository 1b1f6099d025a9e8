/*
 * Records one field's value before and after an amendment; either may be null.
 */
package com.landaza.futures.common.bean

import sc.Expose
import sc.SerializedName

data class AmendmentItem(
    @Expose
    @SerializedName("before")
    var before: String?,
    @Expose
    @SerializedName("after")
    var after: String?
)
