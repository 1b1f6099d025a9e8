/*
 * One notification message: type, category, text, navigation target, read flag, creation time and
 * string parameters.
 */
package com.landaza.notification

import sc.a_2
import sc.c

/**
 * Built with no arguments: id 0, time 0, unread, empty params.
 */
data class NotificationMessagePo(
    @c("id") @a_2 val id: Long = 0,
    @c("msgType") @a_2 val msgType: String? = null,
    @c("category") @a_2 val category: String? = null,
    @c("title") @a_2 val title: String? = null,
    @c("body") @a_2 val body: String? = null,
    @c("navigation") @a_2 val navigation: String? = null,
    @c("read") @a_2 val read: Boolean = false,
    @c("dbCreateTime") @a_2 val dbCreateTime: Long = 0,
    @c("params") @a_2 val params: Map<String, String> = emptyMap()
)
