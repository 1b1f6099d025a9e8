/*
 * Holds asset totals as strings and a list of Asset entries, all defaulting to empty.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class UserAssets(
    /**
     * 可转换BTC
     */
    @a_2
    @c("totalToBtcValue")
    var totalToBtcValue: String = "",
    @a_2
    @c("details")
    var assets: ArrayList<Asset> = ArrayList(),
    var totalUSDValue: String = ""

)
