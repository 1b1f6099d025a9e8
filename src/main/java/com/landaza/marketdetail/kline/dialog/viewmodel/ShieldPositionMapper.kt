/*
 * Turns a ShieldPosition into a chart PositionItem. PnL is worked out locally from the mark price
 * of the position's symbol in the ShieldMarketDataBlock service. It is scaled by margin, side and
 * leverage and divided by the entry price. The item always uses the PnL type and carries no
 * liquidation data.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import app.format.NumberParser
import app.position.live.ShieldMarketDataBlock
import app.shield.ShieldNavigatorProvider
import com.finance.skylinef.plugin.PositionPnlType
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.data.beans.ShieldMarketData
import com.landaza.shield.api.bean.ShieldPosition
import kline.PositionItem
import locator.ServiceLocator

object ShieldPositionMapper {
    fun toShieldPositionItem(pos: ShieldPosition): PositionItem {
        val sideText = ViewExt.getStringOrEmpty(
            if (pos.isLong) R.string.future_long else R.string.future_short
        )
        ShieldNavigatorProvider.getNavigator()
        val mpData = ServiceLocator.get(ShieldMarketDataBlock::class.java)
        // If market data is absent or has no pair for this symbol, the mark price is null and PnL is 0.
        val markPrice = (mpData?.value as ShieldMarketData?)
            ?.pairs?.find { it.symbol == pos.symbol }?.markPrice
        // The side sign flips PnL for shorts, so a falling mark price gives a short a positive
        // result.
        val side = if (pos.isLong) 1 else -1
        // The entry price must be above zero because it is the divisor. Example: long, margin 10,
        // leverage 5, entry 100, mark 110 gives 50 × (110 − 100) / 100 = 5.0; the same short gives
        // −5.0. When this branch is skipped, the Int 0 prints as "0", not "0.0".
        val pnlRaw: Number = if (markPrice != null && NumberParser.parseDouble(pos.entryPrice) > 0) {
            val margin = NumberParser.parseDouble(pos.margin) * side * pos.leverage
            val pnl = (NumberParser.parseDouble(markPrice) - NumberParser.parseDouble(pos.entryPrice)) * margin
            pnl / NumberParser.parseDouble(pos.entryPrice)
        } else 0

        return PositionItem(
            id = pos.positionId ?: "",
            pnl = pnlRaw.toString(),
            pnlType = PositionPnlType.Pnl,
            positionSize = pos.entryPrice ?: "0",
            margin = (NumberParser.parseDouble(pos.margin) * pos.leverage).toString(),
            unit = pos.marginAsset ?: "USDT",
            side = if (pos.isLong) "BUY" else "SELL",
            pnlLabel = ViewExt.getStringOrEmpty(R.string.dex_over_view_pnl_title),
            sideText = sideText,
            liquidationPrice = null,
            liquidationLabel = null
        )
    }
}
