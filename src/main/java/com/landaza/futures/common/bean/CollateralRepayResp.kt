/*
 * Holds nullable quoteId and groupId values with no defaults, so both must be passed.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

class CollateralRepayResp(
    @a_2 @c("quoteId") val quoteId: String?,
    @a_2 @c("groupId") val groupId: String?,
)
