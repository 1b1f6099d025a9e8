/*
 * Enumerates the five futures history tabs, from open orders to deposits.
 */
package com.landaza.futures.api.bean

enum class FutureHistoryTab {
    OPEN_ORDER,
    ORDER_HISTORY,
    TRADE,
    TRANSACTION,
    DEPOSIT_WITHDRAW,
}
