/*
 * Holds earn settings in a mutable data class; every property is nullable with a default, so
 * readers must still handle null.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

/**
 * Defaults: 10 for the deliver-date settings and stakingBufferTime, 6 for dualDistributionDate,
 * empty strings, false for poolFundsHide.
 */
data class EarnConfig(
    @a_2
    @c("stakingDeliverDateConfig")
    var stakingDeliverDateConfig: Int? = 10,
    @a_2
    @c("savingsDeliverDateConfig")
    var savingsDeliverDateConfig: Int? = 10,
    @a_2
    @c("eth2DeliverDateConfig")
    var eth2DeliverDateConfig: Int? = 10,
    @a_2
    @c("minAppIdSwap")
    var minAppIdSwap: String? = "",
    @a_2
    @c("savingsAgreementPath")
    var savingsAgreementPath: String? = "",
    @a_2
    @c("dualAgreementPath")
    var dualAgreementPath: String? = "",
    @a_2
    @c("poolFundsHide")
    var poolFundsHide: Boolean? = false,
    @a_2
    @c("dualDistributionDate")
    var dualDistributionDate: Int? = 6,
    @a_2
    @c("stakingBufferTime")
    var stakingBufferTime: Int? = 10
)
