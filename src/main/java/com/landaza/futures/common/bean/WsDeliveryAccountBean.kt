/*
 * Groups an event name and time with an optional order item and an optional account taken from
 * WsFutureAccountBean. Every field defaults to null.
 */
package com.landaza.futures.common.bean

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import sc.a_2
import sc.c

data class WsDeliveryAccountBean(
    @a_2
    @c("e")
    var event: String? = null,
    @a_2
    @c("E")
    var eventTime: String? = null,
    @a_2
    @c("o")
    var orderTrade: FutureHistoryOpenOrderItemBean? = null,
    @a_2
    @c("a")
    var account: WsFutureAccountBean.AccountBean? = null,
)
