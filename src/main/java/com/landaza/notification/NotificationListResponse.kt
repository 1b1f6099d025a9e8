/*
 * One page of messages, a more-pages flag that defaults to true, and a cursor id.
 */
package com.landaza.notification

import sc.a_2
import sc.c

data class NotificationListResponse(
    @c("list") @a_2 val list: List<NotificationMessagePo>? = null,
    @c("hasMore") @a_2 val hasMore: Boolean = true,
    @c("lastId") @a_2 val lastId: Long? = null
)
