/*
 * Holds one row of a mixed history list: an Int type that is meant to match one of the TYPE_
 * constants, plus nullable payloads and a header string that all start as null.
 */
package com.landaza.futures.common.bean

class FuturesHistoryTradeMultipleItemBean(var type:Int) {
    var futureHistoryTradeItemBean: FutureHistoryTradeItemBean? = null
    var orderInfo: FutureHistoryOrderHistoryItemBean? = null
    var header: String? = null
    var amendOrderHistoryPo: AmendOrderHistoryPo? = null

    companion object {
        const val TYPE_ORDER_INFO = 1 //历史委托/条件单
        const val TYPE_HEADER = 2 //section header
        const val TYPE_ORDER_DETAIL = 3 //历史委托/条件单帶詳情
        const val TYPE_AMEND = 4 //修改訂單記錄
    }
}
