/*
 * Holds one nullable flag for the overview funding switch, defaulting to false.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class SwitchStatus (
        @a_2
        @c("overviewFundingNewSwitch")
        val overviewFundingNewSwitch: Boolean? = false
)
