/*
 * Holds the same two ids plus a nullable result string; all three must be passed.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

class CollateralRepayStatus(
    @a_2 @c("quoteId") val quoteId: String?,
    @a_2 @c("groupId") val groupId: String?,
    @a_2 @c("result") val result: String?,
    )
