/*
 * Turns futures orders and positions into chart items. toOpenOrderItem flags an entry as limit
 * only when its original type is "LIMIT" and it has no strategy entry; market orders show the stop
 * price. toPositionItem first recomputes the position's unrealized PnL and writes it back into the
 * given FuturePosition. It then builds the item with either that PnL or the session's ROE text,
 * depending on isRoe. Liquidation fields are filled only when a liquidation price is passed in.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import android.content.Context
import com.finance.skylinef.plugin.PositionPnlType
import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.bean.getDisplayOrderType
import com.landaza.finance.bean.isMarketOrder
import com.landaza.marketdetail.R as MarketDetailR
import decimal.DecimalMath2
import futures.navigation.SessionProvider
import app.block.PnlPriceBasisBlock
import com.data.datacentral.DataCentral
import kline.OpenOrderEntry
import kline.PositionItem
import kotlin.math.abs

object PositionViewMapper {
    fun toOpenOrderItem(order: FutureHistoryOpenOrderItemBean, ctx: Context): OpenOrderEntry =
        OpenOrderEntry(
            id = order.orderId,
            typeText = order.getDisplayOrderType(ctx),
            price = if (order.isMarketOrder) order.stopPrice else order.price,
            amount = order.origQty,
            baseAsset = order.baseAsset,
            side = order.side,
            isLimit = order.origType == "LIMIT" && !order.isShowStrategyEntry
        )

    /**
     * Has a side effect: pos.unrealizedLivePnl is overwritten on every call, even when isRoe is
     * true and that value is not shown.
     */
    fun toPositionItem(
        pos: FuturePosition,
        isRoe: Boolean,
        liquidationPrice: Double?
    ): PositionItem {
        // Only a positive amount counts as long; zero or negative amounts get the short label.
        val sideText = ViewExt.getStringOrEmpty(
            if (pos.positionAmount > 0) R.string.future_long else R.string.future_short
        )
        val sourceTag: String? = DataCentral.getBlock(PnlPriceBasisBlock::class.java, true)?.value
        // The user's PnL price basis picks the price: "markPrice" uses the mark price, and any other
        // basis or none uses the last price.
        val rawPrice = if (sourceTag == "markPrice") pos.markPrice else pos.lastPrice
        // A blank chosen price falls back to the mark price, so last-price mode still yields a
        // number when the last price is missing.
        val price = if (rawPrice.isBlank()) pos.markPrice else rawPrice
        // Amount × (price − entry), done in decimal string math. Example: amount −2, entry 100,
        // price 95 gives (95 − 100) × −2 = 10, a gain on a short.
        pos.unrealizedLivePnl = DecimalMath2.multiply(
            pos.positionAmount.toString(),
            DecimalMath2.subtract(price, pos.entryPrice.toString())
        )

        val id = pos.id
        val side = pos.side
        val entryPrice = pos.entryPrice.toString()
        val margin = abs(pos.positionAmount).toString()
        // In ROE mode, a missing session or a null description gives "0".
        val pnl = if (isRoe) SessionProvider.get()?.getPositionDescription(pos) ?: "0" else pos.unrealizedLivePnl
        val pnlType = if (isRoe) PositionPnlType.Roe else PositionPnlType.Pnl
        val pnlLabel = ViewExt.getStringOrEmpty(
            if (isRoe) MarketDetailR.string.market_detail_kline_setting_roe else R.string.dex_over_view_pnl_title
        )

        // Price and label are both null or both set, decided by the same argument.
        val liqPrice = liquidationPrice?.toString()
        val liqLabel = if (liquidationPrice != null)
            ViewExt.getStringOrEmpty(R.string.future_shield_liquidation_price_short)
        else null

        return PositionItem(
            id = id,
            pnl = pnl,
            pnlType = pnlType,
            positionSize = entryPrice,
            margin = margin,
            unit = "",
            side = side,
            pnlLabel = pnlLabel,
            sideText = sideText,
            liquidationPrice = liqPrice,
            liquidationLabel = liqLabel
        )
    }
}
