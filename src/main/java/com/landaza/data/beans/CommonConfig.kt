package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 返回全站公共配置信息实体类
 */
data class CommonConfig(
    @Expose
    @SerializedName("chatLang")
    val chatArea: String?= "",
    @Expose
    @SerializedName("refSwitch")
    val refSwitch: Boolean = false,
    @Expose
    @SerializedName("bnbDiscountRate")
    val bnbDiscountRate: String? = "",
    @Expose
    @SerializedName("android")
    val businessAndroidConfig : BusinessAndroidConfig? = null,
    @Expose
    @SerializedName("common")
    val commonConfig : BusinessCommonConfig? = null
)
