/*
 * Pairs a stream name with a nullable, mutable list of WsAssetIndexBean entries.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class WsAssetResp(
    @c("stream")
    @a_2
    var stream: String? = null,

    @c("data")
    @a_2
    var data: MutableList<WsAssetIndexBean>? = null


)
