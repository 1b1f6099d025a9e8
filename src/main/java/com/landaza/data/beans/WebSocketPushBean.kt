package com.landaza.data.beans

import sc.JsonField
import sc.SerializedName

/**
 * Socket推送数据类
 */
data class WebSocketPushBean<T>(
    @SerializedName("data")
    @JsonField
    var data: T? = null,

    @SerializedName("stream")
    @JsonField
    var stream: String = ""
)
