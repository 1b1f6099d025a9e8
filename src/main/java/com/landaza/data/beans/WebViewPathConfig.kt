package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

/**
 * WebView路径动态配置
 * 定义特定路径的域名前缀和识别路径
 */
data class WebViewPathConfig(
    @SerializedName("depositAppeal")
    @JsonField
    val depositAppeal: PathConfig? = null,

    @SerializedName("depositVideoGuide")
    @JsonField
    val depositVideoGuide: PathConfig? = null,

    @SerializedName("withdrawVideoGuide")
    @JsonField
    val withdrawVideoGuide: PathConfig? = null,

    @SerializedName("activityReferralEntry")
    @JsonField
    val activityReferralEntry: PathConfig? = null
) {
    /**
     * 路径配置信息
     */
    data class PathConfig(
        @SerializedName("urlPath")
        @JsonField
        val urlPath: String? = "",

        @SerializedName("urlPrefix")
        @JsonField
        val urlPrefix: String? = ""
    )
}
