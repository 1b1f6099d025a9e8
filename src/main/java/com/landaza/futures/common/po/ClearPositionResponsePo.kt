/*
 * Wraps the list of failed close orders; the list itself may be null.
 */
package com.landaza.futures.common.po

import sc.a_2
import sc.c

class ClearPositionResponsePo(
    @a_2
    @c("failedOrderRespList")
    var failedOrderRespList: List<ClearPositionFailedPo>?)
