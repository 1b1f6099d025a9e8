package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

/**
 * WebView缓存策略组
 */
data class WebViewCachePolicyGroup(
    @SerializedName("domains")
    @JsonField
    var domains: List<String> = listOf(),

    @SerializedName("paths")
    @JsonField
    var paths: List<String> = listOf(),

    @SerializedName("type")
    @JsonField
    var type: String = ""
)
