/*
 * Pairs a stream name with a list of DeliveryMarketPriceBean records that stays null unless set.
 */
package com.landaza.finance.bean

import sc.a_2
import sc.c

data class DeliveryWsMarkPriceResponse(

    @a_2
    @c("stream")
    var stream: String = "",

    @a_2
    @c("data")
    var data: List<DeliveryMarketPriceBean>? = null,

)
