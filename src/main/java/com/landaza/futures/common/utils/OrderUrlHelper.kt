/*
 * Builds an in-app trade route for a contract by mapping the tab to the "at" query value; for
 * example, DELIVERY with "BTCUSD" gives "/trade/trade?at=delivery&symbol=BTCUSD".
 */
package com.landaza.futures.common.utils

class OrderUrlHelper(private val tab: Tab) {

    fun buildUrl(contractName: String): String {
        val tabPath = when (tab) {
            Tab.FUTURE -> "futures"
            Tab.DELIVERY -> "delivery"
            Tab.OPTIONS -> "options"
            else -> "perpetuals"
        }
        return "/trade/trade?at=${tabPath}&symbol=${contractName}"
    }

    enum class Tab{
        FUTURE,
        DELIVERY,
        OPTIONS
    }


}
