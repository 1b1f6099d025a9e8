/*
 * Pairs a topic with its notification flag; both are required, immutable constructor values.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class SubscribedTopic(
    @a_2
    @c("category")
    val topic: String,
    @a_2
    @c("notifyEnable")
    val notifyEnable: Boolean,
)
