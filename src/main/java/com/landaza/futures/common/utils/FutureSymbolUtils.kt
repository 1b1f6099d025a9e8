/*
 * Helps choose and display delivery futures contracts. One function picks the contract that comes
 * after a given one and passes its symbol to a callback. The other shortens a delivery symbol for
 * display.
 */
package com.landaza.futures.common.utils

import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.firstMarketPair

object FutureSymbolUtils {

    /**
     * Each search takes the first match in list order, not the nearest date. First it looks for
     * the same pair with a later delivery date, then for any pair delivering later, then it uses
     * firstMarketPair. For example, with dates [300, 200] and a current date of 100, it picks 300.
     * With a null marketPair, the second search compares against Long.MAX_VALUE, so it goes
     * straight to firstMarketPair. The listener gets "" when nothing is found.
     */
    fun findNextContractSymbol(
        marketPair: FutureMarketPair?,
        futureSymbols: List<FutureMarketPair>?,
        listener: (String) -> Unit
    ) {
        val entity = futureSymbols?.firstOrNull {
            it.pair == marketPair?.pair && it.deliveryDate > marketPair!!.deliveryDate
        }
        if (entity == null) {
            val nextEntity = futureSymbols?.firstOrNull {
                it.deliveryDate > (marketPair?.deliveryDate ?: Long.MAX_VALUE)
            }
            listener.invoke((nextEntity ?: futureSymbols?.firstMarketPair())?.symbol ?: "")
        } else {
            listener.invoke(entity.symbol ?: "")
        }
    }

    /**
     * For example, "ABC_123456" becomes "ABC 3456"; a symbol without exactly one underscore, or
     * with a suffix shorter than four characters, is returned unchanged.
     */
    fun formatDeliverySymbol(symbol: String): String {
        val arr = symbol.split("_")
        return if (arr.size == 2 && arr[1].length >= 4) {
            arr[0] + " " + arr[1].substring(arr[1].length - 4)
        } else {
            symbol
        }
    }

}
