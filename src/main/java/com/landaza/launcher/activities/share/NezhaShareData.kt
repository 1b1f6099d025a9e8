package com.landaza.launcher.activities.share

import java.io.Serializable

/**
 * 哪吒相关
 */
data class NezhaShareData(
    @sc.a_2 @sc.c("qrCode") var qrCode: String? = "",
    @sc.a_2 @sc.c("nezhaShareName") var nezhaShareName: String? = "",
    @sc.a_2 @sc.c("nezhaShareTip") var nezhaShareTip: String? = "",
    @sc.a_2 @sc.c("path") var path: String? = ""
) : Serializable
