@file:JvmName("FutureOrderExtsKt")

package com.landaza.futures.common.exts

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.isTakeProfit

/**
 * 是否為限價單或停利單
 */
fun FutureHistoryOpenOrderItemBean.isLimitOrTakeProfit(): Boolean =
    type == "LIMIT" || isTakeProfit

/**
 * 取得訂單價格（限價單用 price，停利單用 stopPrice）
 */
fun FutureHistoryOpenOrderItemBean.getOrderPrice(): String =
    if (type == "LIMIT") price else stopPrice
