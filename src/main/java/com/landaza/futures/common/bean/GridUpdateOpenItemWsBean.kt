/*
 * Holds one order's price, quantity, side and id, each nullable and defaulting to null.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class GridUpdateOpenItemWsBean(
   @c("p") @a_2 val price: String? = null,
   @c("q") @a_2 val qty: String? = null,
   @c("S") @a_2 val side: String? = null,
   @c("i") @a_2 val orderId: Long? = null,
)
