package com.landaza.data.beans

import androidx.annotation.Keep
import sc.a_2
import sc.c

/**
 * 受限地区配置项
 */
@Keep
data class RestrictedRegion(
    @a_2 @c("regionCodeBack")
    val regionCodeBack: String? = null,

    @a_2 @c("regionCodeFront")
    val regionCodeFront: String? = null,

    @a_2 @c("enable")
    val enable: Boolean? = null
)
