/*
 * Picks the limit notice, if any, for the chosen margin mode from the running strategies.
 */
package com.landaza.grid.perp.trade

import app.grid.data.GridStrategy
import com.landaza.grid.model.MarginMode
import com.landaza.grid.perp.trade.panel.PerpGridLimitNotice

/** 全仓：同币种已有全仓策略时提示占用；逐仓：逐仓策略数达到 50 时提示满额。 */
internal class LimitNoticeLambda {
        suspend operator fun invoke(
            running: List<GridStrategy>,
            symbol: String,
            mode: MarginMode,
        ): PerpGridLimitNotice? = when (mode) {
            // Symbols match ignoring case, so "btcusdt" equals "BTCUSDT"; isolated strategies
            // never trigger this.
            MarginMode.CROSS -> if (running.any { it.marginMode == MarginMode.CROSS && it.symbol.equals(symbol, true) })
                PerpGridLimitNotice.CROSS_OCCUPIED else null
            // Isolated strategies on every symbol count: 49 gives null, 50 or more gives
            // ISOLATED_FULL.
            MarginMode.ISOLATED -> if (running.count { it.marginMode == MarginMode.ISOLATED } >= 50)
                PerpGridLimitNotice.ISOLATED_FULL else null
        }
    }
