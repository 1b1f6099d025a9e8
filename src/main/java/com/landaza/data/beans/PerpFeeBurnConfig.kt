/*
 * Holds one mutable Boolean flag, canBurnAsset, false unless set.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class PerpFeeBurnConfig(
    @field:c("feeBurn")
    @field:a_2
    var canBurnAsset: Boolean = false
)
