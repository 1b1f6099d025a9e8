/*
 * Carries one nullable joinMargin flag, null until it is set.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

class FutureMultiAssetResp(
    @a_2
    @c("joinMargin")
    var joinMargin: Boolean? = null
) {

}
