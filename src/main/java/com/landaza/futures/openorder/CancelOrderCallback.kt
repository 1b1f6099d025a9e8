/*
 * Handles the result of an open-order cancel request for a UmBaseOpenOrderFragment, with the
 * constructor's type choosing the path. Type 0 hands the value to ErrorReporter as a network
 * error. Any other type expects a Pair of a CancelType and a list, removes the matching orders
 * from a copy of the counterparty's openOrders list, writes the copy back and then calls
 * pull_refresh. Each edit builds a new list and assigns it, so openOrders receives a fresh
 * instance rather than a mutated one.
 */
package com.landaza.futures.openorder

import com.teltevo.exception.AquariusNetworkException
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.futures.viewmodel.UmOpenOrderViewModel
import app.errors.ErrorReporter

class CancelOrderCallback(
    val fragment: UmBaseOpenOrderFragment,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The safe cast gives null for anything that is not an AquariusNetworkException,
                // so such values are reported as null.
                ErrorReporter.reportError(
                    fragment,
                    p1 as? AquariusNetworkException
                )
            }
            else -> {
                // These are unchecked casts, so a value of another shape throws ClassCastException
                // here.
                val pair = p1 as Pair<*, *>
                val cancelType = pair.first as UmOpenOrderViewModel.CancelType
                // Branches follow the declaration order of CancelType
                when (cancelType.ordinal) {
                    // The second element is a list of symbols. An empty list clears every open
                    // order. Otherwise only the first symbol is used, and only its first matching
                    // order is removed: with ["BTCUSDT","ETHUSDT"] and two BTCUSDT orders, one
                    // BTCUSDT order goes and ETHUSDT is ignored.
                    0 -> {
                        val symbols = pair.second as List<*>
                        if (symbols.isEmpty()) {
                            fragment.counterparty?.openOrders?.value = ArrayList()
                        } else {
                            val symbol = symbols.firstOrNull() as String?
                            if (symbol != null) {
                                val accountViewModel = fragment.counterparty
                                if (accountViewModel != null) {
                                    val items = accountViewModel.openOrders
                                    val value = items.value
                                    if (value != null) {
                                        // Working on a copy leaves the list held by openOrders
                                        // untouched until the assignment below.
                                        val list = ArrayList<FutureHistoryOpenOrderItemBean>(value)
                                        val bean = list.firstOrNull { it.symbol == symbol }
                                        if (bean != null) {
                                            list.remove(bean)
                                        }
                                        items.value = list
                                    }
                                }
                            }
                        }
                        // The refresh runs whether or not anything was removed, even when
                        // counterparty is null.
                        fragment.pull_refresh()
                    }

                    // For each id, the first order with an equal orderId is removed, and null ids
                    // match nothing. With ids ["a", null, "a"], up to two orders with id "a" are
                    // removed.
                    1 -> {
                        val accountViewModel = fragment.counterparty
                        if (accountViewModel != null) {
                            val orderIds = pair.second as List<String?>
                            val items = accountViewModel.openOrders
                            val value = items.value
                            if (value != null) {
                                val list = ArrayList<FutureHistoryOpenOrderItemBean>(value)
                                for (orderId in orderIds) {
                                    val bean = list.firstOrNull { orderId != null && orderId == it.orderId }
                                    if (bean != null) {
                                        list.remove(bean)
                                    }
                                }
                                items.value = list
                            }
                        }
                        fragment.pull_refresh()
                    }

                    // Only the first id is used, and any later ids are ignored.
                    2 -> {
                        val orderIds = pair.second as List<String?>
                        if (orderIds.isNotEmpty()) {
                            fragment.counterparty?.removeOpenOrder(orderIds[0] ?: "")
                        }
                        fragment.pull_refresh()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
