/*
 * Holds the latest futures setting for multi-asset margin; it may be null.
 */
package com.landaza.futures.common.bean

import sc.JsonField
import sc.SerializedName

data class FutureLatestConfig(
    @SerializedName("multiAssetMarginEnable")
    @JsonField
    var multiAssetMarginEnable: Boolean?,
) {

}
