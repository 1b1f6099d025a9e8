/*
 * Merges failure records that share symbol, position side and order side into one bean each,
 * keeping keys in first-seen order through a linked map. A null list yields an empty result.
 */
@file:JvmName("ClearPositionFailedBeanKt")

package com.landaza.futures.common.bean

import com.landaza.futures.common.po.ClearPositionFailedPo

fun List<ClearPositionFailedPo>?.mergeWithSymbolAndPositionSide(): List<ClearPositionFailedBean> {
    val mergedList = arrayListOf<ClearPositionFailedBean>()
    val map = linkedMapOf<String, ClearPositionFailedBean>()
    this?.forEach { item ->
        val key = "${item.symbol}_${item.positionSide}_${item.orderSide}"
        if (map.containsKey(key)) {
            map[key]?.messages?.add(item.message)
            map[key]?.codes?.add(item.code)
            map[key]?.amounts?.add(item.amount)
        } else {
            // The first record seen for a key becomes the bean's po; later records with that key
            // only add their message, code and amount, so the three lists stay index-aligned.
            map[key] = ClearPositionFailedBean(item)
            map[key]?.messages?.add(item.message)
            map[key]?.codes?.add(item.code)
            map[key]?.amounts?.add(item.amount)
        }
    }
    for (item in map) {
        mergedList.add(item.value)
    }
    return mergedList
}
