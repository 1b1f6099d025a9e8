/*
 * Holds one asset index event in eight mutable fields. Every field is a nullable String that
 * defaults to null, so an instance can be built empty and filled field by field.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class WsAssetIndexBean(

    @c("e")
    @a_2
    var eventType: String? = null,
    @a_2
    @c("E")
    var eventTime: String? = null,
    @c("s")
    @a_2
    var symbol: String? = null,

    @c("i")
    @a_2
    var indexValue: String? = null,
    @c("b")
    @a_2
    var indexBidBuffer: String? = null,

    @c("a")
    @a_2
    var indexAskBuffer: String? = null,

    @c("B")
    @a_2
    var bidRate: String? = null,

    @c("A")
    @a_2
    var askRate: String? = null
)
