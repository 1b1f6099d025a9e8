/*
 * Holds account trigger and switch settings; unlike EarnConfig, every property is non-null,
 * defaulting to false or an empty trigger list.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class EternalOpenAccountBean(
    @a_2
    @c("triggerEnabled")
    var triggerEnabled: Boolean = false,
    @a_2
    @c("triggerPoint")
    var triggerPoint: List<TriggerPoint> = listOf(),
    @a_2
    @c("paySafeRiskSwitch")
    var paySafeRiskSwitch: Boolean = false,
    @a_2
    @c("orderListEnabled")
    var orderListEnabled: Boolean = false
)
