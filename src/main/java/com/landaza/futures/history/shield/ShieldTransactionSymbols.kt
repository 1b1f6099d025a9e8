package com.landaza.futures.history.shield

import com.landaza.data.beans.Symbol
import com.landaza.futures.common.bean.FutureShieldTransactionHistoryItem
import response.ResponseWrapper

/**
 * Gives each Shield transaction row the exchange info of its symbol from this symbol map, as the
 * futures transaction and order histories do with their rows; a symbol missing from the map gives null.
 */
fun Map<String, Symbol>.replaceSymbol(response: ResponseWrapper<List<FutureShieldTransactionHistoryItem>>) {
    response.result?.forEach { item ->
        item.exchangeInfo = item.symbol?.let { this[it] }
    }
}
