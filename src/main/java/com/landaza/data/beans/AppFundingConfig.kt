/*
 * Holds an optional list of history tab names, null unless set.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class AppFundingConfig(
    @field:a_2
    @field:c("historyTabs")
    val historyTabs: List<String>? = null,
)
