/*
 * Wraps an OpenInterestPo and returns its summed open interest and summed notional value strings
 * unchanged.
 */
package com.landaza.futures.common.bean

import com.landaza.futures.api.po.OpenInterestPo

class FutureOpenInterestBean(
    val data: OpenInterestPo
) {
    fun getNotionalValueOfOpenInterest(): String {
        return data.sumOpenInterestValue
    }

    fun getOpenInterest(): String {
        return data.sumOpenInterest
    }


}
