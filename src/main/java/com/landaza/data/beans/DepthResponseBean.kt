package com.landaza.data.beans

import sc.a_2
import sc.c

/***
 * 用于接收和解析depth接口所需的数据结构
 */
data class DepthResponseBean(
    @c("lastUpdateId")
    @a_2
    var lastUpdateId: Long,
    @c("asks")
    @a_2
    var asks: DepthAscendingMap = DepthAscendingMap(),
    @c("bids")
    @a_2
    var bids: DepthDescendingMap = DepthDescendingMap()
)
