/*
 * Wraps a single asset name read from the JSON "asset" field, defaulting to empty.
 */
package com.landaza.futures.common.bean

import json.JsonField
import json.SerializedName

data class AssetModel(
    @SerializedName("asset")
    @JsonField
    var asset: String = "",//资产名称

)
