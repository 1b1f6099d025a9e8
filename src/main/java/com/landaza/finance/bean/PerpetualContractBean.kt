/*
 * Mutable holder for five annotated properties, each defaulting to an empty string or zero so it
 * can be built with no arguments.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

class PerpetualContractBean(
    @a_2
    @c("e")
    var e:String = "",
    @a_2
    @c("E")
    var E:Long = 0,
    @a_2
    @c("s")
    var s:String = "",
    @a_2
    @c("dt")
    var dt:String = "",
    @a_2
    @c("cs")
    var cs:String = ""
) {
    /**
     * Contract status string constants.
     */
    companion object {
        const val CONTRACT_STATUS_PRE_SETTLE = "PRE_SETTLE"
        const val CONTRACT_STATUS_SETTING = "SETTING"
        const val CONTRACT_STATUS_TRADING = "TRADING"
        const val CONTRACT_STATUS_CLOSE = "CLOSE"
    }
}
