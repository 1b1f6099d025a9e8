package com.landaza.futures.common.bean

import json.JsonField
import json.SerializedName

/**
 * 资产图标
 */
data class AssetLogo(
    @SerializedName("asset")
    @JsonField
    var asset: String = "",//币种标识

    @SerializedName("pic")
    @JsonField
    var pic: String = "",//币种图片
)
