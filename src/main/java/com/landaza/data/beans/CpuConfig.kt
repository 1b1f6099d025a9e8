package com.landaza.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * cpu监控配置
 */
data class CpuConfig (

    @Expose
    @SerializedName("isNeedCollect")
    val isNeedCollect: Boolean = true,
    @Expose
    @SerializedName("timeFrequency")
    val timeFrequency: Long = 5000,
)
