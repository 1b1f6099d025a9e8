/*
 * Maps a symbol and an Int to the symbol, e.g. ("ETHUSDT", 5) gives "ETHUSDT".
 */
package com.landaza.grid.perp.trade

/** 只保留币种，忽略整型参数。 */
private class LeverageContextLambda {
        suspend operator fun invoke(symbol: String, fallback: Int): String = symbol
    }
