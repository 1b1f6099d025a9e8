/*
 * Holds a fee tier with its maker and taker commissions as nullable strings, each null until set.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

data class DeliveryCommissionBean(
    @c("feeTier") @a_2 var feeTier: String? = null,
    @c("makerCommission") @a_2 var makerCommission: String? = null,
    @c("takerCommission") @a_2 var takerCommission: String? = null
)
