/*
 * Pairs a scene name with a list of currency strings; both default to empty.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class TriggerPoint(
        @c("currencyList")
        @a_2
        var currencyList: List<String> = listOf(),
        @c("scene")
        @a_2
        var scene: String = ""
)
