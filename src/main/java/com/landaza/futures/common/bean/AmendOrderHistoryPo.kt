/*
 * Holds one order-amendment history record with nullable fields. Each field's c annotation repeats
 * the property's own name.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class AmendOrderHistoryPo(
    @a_2
    @c("amendmentId")
    var amendmentId: String?,
    @a_2
    @c("orderId")
    var orderId: String?,
    @a_2
    @c("clientOrderId")
    var clientOrderId: String?,
    @a_2
    @c("time")
    var time: Long?,
    @a_2
    @c("amendment")
    var amendment: Amendment?,
)
