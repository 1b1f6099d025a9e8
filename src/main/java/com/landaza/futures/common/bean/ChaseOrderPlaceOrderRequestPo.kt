/*
 * Holds the parameters for placing a chase order, all as strings except the reduce-only flag; the
 * client order id, the four chase offset settings, reduce-only and time-in-force are nullable, so
 * they may be left unset.
 */
package com.landaza.futures.common.bean

import sc.a_2
import sc.c

/**
 * Each property carries c with a key equal to its own name, plus a_2.
 */
data class ChaseOrderPlaceOrderRequestPo(
    @c("symbol")
    @a_2
    val symbol: String,//币对
    @c("side")
    @a_2
    val side: String,
    @c("positionSide")
    @a_2
    val positionSide: String,
    @c("quantityUnit")
    @a_2
    val quantityUnit: String,
    @c("quantity")
    @a_2
    val quantity: String,//数量
    @c("clientOrderId")
    @a_2
    val clientOrderId: String?,//自定义订单号
    @c("chaseOffsetType")
    @a_2
    val chaseOffsetType: String?,// 追单价格偏移方式
    @c("chaseOffset")
    @a_2
    val chaseOffset: String?,// 追单委托价格偏移
    @c("maxChaseOffsetType")
    @a_2
    val maxChaseOffsetType: String?,// 最大追单容忍价格方式
    @c("maxChaseOffset")
    @a_2
    val maxChaseOffset: String?,// 最大追单容忍偏移
    @c("reduceOnly")
    @a_2
    val reduceOnly: Boolean?,
    @c("timeInForce")
    @a_2
    val timeInForce: String?,// 有效方式
) {

}
