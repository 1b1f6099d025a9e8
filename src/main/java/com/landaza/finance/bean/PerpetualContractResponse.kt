/*
 * Pairs a stream string with an optional PerpetualContractBean, null by default.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

class PerpetualContractResponse(
    @a_2
    @c("stream")
    var stream:String= "",
    @a_2
    @c("data")
    var data:PerpetualContractBean? = null
)
