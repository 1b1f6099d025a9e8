/*
 * Maps a tab type number to the ordered tab keys shown under it, using the TAB_ key constants
 * below.
 */
package com.landaza.futures.common.data

const val UM = 1
const val OPTIONS = 3

data class FuturesFooterTabLayoutPosition(
    val positions: HashMap<Int, List<String>>
) {
    companion object {
        const val TAB_POSITIONS = "positions"
        const val TAB_OPEN_ORDERS = "openOrders"
        const val TAB_TWAP_ORDERS = "twapOrders"
        const val TAB_HISTORY = "history"
        const val TAB_DISCOVERY = "discovery"
        const val TAB_BOTS = "bots"

        /**
         * Type 1 shows positions then open orders, and type 3 shows positions then history. The
         * TWAP orders, discovery and bots keys appear in neither default list.
         */
        fun default() = FuturesFooterTabLayoutPosition(
            hashMapOf(
                UM to listOf(TAB_POSITIONS, TAB_OPEN_ORDERS),
                OPTIONS to listOf(TAB_POSITIONS, TAB_HISTORY)
            )
        )
    }
}
