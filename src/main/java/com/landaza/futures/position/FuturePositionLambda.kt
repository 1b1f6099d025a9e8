/*
 * Packs six single-argument callbacks into one Function1, where branch chooses the case and the
 * four captured slots (owner, position, pair, extra) are cast back when arg arrives. Branches 0
 * and 1 record a click and open the TPSL dialog for a position. Branch 2 passes a new grid count
 * to its handler only when it differs from the last one seen. Branch 3 filters a loaded
 * order-history response, hands the orders to a callback, and maps each one to a formatted
 * OrderHistory row. The last two branches forward straight to helpers and return their results.
 */
package com.landaza.futures.position

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableIntState
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R
import com.landaza.data.beans.FutureMarketPair
import com.landaza.data.beans.MarketPair
import com.landaza.finance.bean.FuturePosition
import com.landaza.spot.classic.orders.filter.formatFilterLabel
import com.landaza.spot.classic.orders.orderhisotry.OrderHistory
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryLoader
import com.landaza.trade.sdk.data.TradeOrder
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries
import formatting.DecimalFormatUtils
import app.format.TimeUtil
import grid.calc.GridLevels
import math.BigDecimalUtils
import app.spot.trade.OrderSide
import futures.position.FuturePositionItemVO
import app.trade.prediction.PredictionDisplayFactory
import response.ResponseWrapper

class FuturePositionLambda(
    val owner: Any?,
    val position: Any?,
    val pair: Any?,
    val extra: Any?,
    val branch: Int,
) : Function1<Any, Any?> {

    override fun invoke(arg: Any): Any? {
        when (branch) {
            0 -> {
                val delegate = owner as FuturePositionItemDelegate
                val position = position as FuturePosition
                val pair = pair as FutureMarketPair
                val positionListItem = extra as PositionListItem
                // Here arg must be an AsterButton, while branch 1 takes any View. The click is
                // tracked before the dialog opens.
                FuturePositionItemDelegate.trackUrlView(delegate, arg as AsterButton, "stop_profit_loss")
                // This path always opens on TAB_TPSL, whatever orders the position already has.
                delegate.showTpslDialog("TAB_TPSL", position, pair, positionListItem.item)
                return Unit
            }

            1 -> {
                val delegate = owner as FuturePositionItemDelegate
                val position = position as FuturePosition
                val pair = pair as FutureMarketPair
                val vo = extra as FuturePositionItemVO
                FuturePositionItemDelegate.trackUrlView(delegate, arg as View, "tpsl")
                // A position that already has a take-profit or stop market order opens on
                // TAB_POSITION_TPSL, otherwise TAB_TPSL. E.g. with only stopMarketOrder set, it
                // opens on TAB_POSITION_TPSL.
                val initialTab = if (position.takeProfitMarketOrder != null || position.stopMarketOrder != null) "TAB_POSITION_TPSL" else "TAB_TPSL"
                delegate.showTpslDialog(initialTab, position, pair, vo)
                return Unit
            }

            2 -> {
                val onProposed = owner as (Any?) -> Unit
                val orders = position as List<*>
                val pricePrecision = pair as Int?
                val latestGrid = extra as MutableIntState
                val grid = arg as Int
                // Repeated values are dropped. With latestGrid at 10, an arg of 10 does nothing,
                // while 12 stores 12 and proposes the clamped value.
                if (grid != latestGrid.intValue) {
                    latestGrid.intValue = grid
                    // pricePrecision may be null; whatever clampToLimit returns is proposed as is.
                    val gained = GridLevels.clampToLimit(grid, orders, pricePrecision)
                    onProposed(gained)
                }
                return Unit
            }

            3 -> {
                val onOrdersLoaded = owner as (List<TradeOrder>) -> Unit
                val historyFilter = position as String
                val loader = pair as OrderHistoryLoader
                val context = extra as Context
                val result = arg as ResponseWrapper<out List<TradeOrder>>
                val items = result.result
                // Orders whose baseType is "PERPETUAL" in any case are dropped, and a null
                // baseType passes. A non-blank filter also keeps only matching sides, ignoring
                // case: "sell" keeps SELL, and a blank filter keeps both. A null result gives an
                // empty list.
                val loaded = items.orEmpty().filter { !"PERPETUAL".equals(it.baseType, ignoreCase = true) && (historyFilter.isBlank() || historyFilter.equals(it.side, ignoreCase = true)) }
                for (order in loaded) {
                    // Status codes are filled in before the callback sees the orders and before
                    // the status mapping below reads statusCode.
                    order.backfillStatusCode()
                }
                // The callback gets the filtered orders, and the return value is one display row
                // per order, in the same order.
                onOrdersLoaded(loaded)
                return loaded.map { order ->
                    val symbol = order.symbol
                    // The market is matched by symbol, ignoring case. With null marketPairs or no
                    // match, the literals "4" and "8" below are used instead.
                    val market = loader.marketPairs?.find { market1: MarketPair -> market1.symbol.equals(symbol, ignoreCase = true) }
                    // assetDigits formats quantities, and assetDigits2 formats prices and the
                    // total value.
                    val assetDigits = DecimalFormatUtils.getMagnitude(market?.minTrade ?: "4")
                    val assetDigits2 = DecimalFormatUtils.getMagnitudeOr(8, market?.tickSize ?: "8")

                    val greaterOrEqual = R.string.last_price.getStringOrEmpty() + " ≥ "
                    val lessOrEqual = R.string.last_price.getStringOrEmpty() + " ≤ "
                    // A BUY take-profit gets "≤" and a SELL take-profit "≥"; stop-loss is the
                    // reverse. E.g. a SELL STOP_LOSS_MARKET gets "≤". Every other type gets null.
                    val directionLabel = when (order.type) {
                        "TAKE_PROFIT_LIMIT", "TAKE_PROFIT_MARKET" -> {
                            if (order.side == "BUY") lessOrEqual else greaterOrEqual
                        }
                        "STOP_LOSS_MARKET", "STOP_LOSS_LIMIT" -> {
                            if (order.side == "BUY") greaterOrEqual else lessOrEqual
                        }
                        else -> null
                    }

                    var guides = directionLabel
                    if (directionLabel != null) {
                        val price = DecimalFormatUtils.formatWithGrouping(assetDigits2, order.stopPrice)

                        // For trigger types, the label and the stopPrice formatted to assetDigits2
                        // are joined through format_double_string_no_blank; otherwise guides stays
                        // null.
                        guides = context.getString(R.string.format_double_string_no_blank, directionLabel, price)
                    }

                    // Any side other than exactly "BUY" gets the sell label.
                    val strType = formatFilterLabel(context, order.type) + "/" + if (order.side == "BUY") context.getString(OrderSide.Buy.INSTANCE.labelRes) else context.getString(
                        OrderSide.Sell.INSTANCE.labelRes)

                    val orderTimeDate = TimeUtil.formatDateTimeString(order.time)
                    val pairStr = order.baseAsset + "/" + order.quoteAsset
                    // Code 0 maps to canceled, 1 to partially filled, 2 to filled and 4 to
                    // expired; 3 and any other code give UnknownStatus.
                    val status = when (order.statusCode.toInt()) {
                        0 -> OrderHistory.OrderStatus.CanceledStatus
                        4 -> OrderHistory.OrderStatus.ExpiredStatus
                        2 -> OrderHistory.OrderStatus.FilledCompletelyStatus
                        1 -> OrderHistory.OrderStatus.PartiallyFilledStatus
                        else -> OrderHistory.OrderStatus.UnknownStatus
                    }

                    val executedQty = DecimalFormatUtils.formatWithGrouping(assetDigits, order.executedQty)
                    val orgQty = DecimalFormatUtils.formatWithGrouping(assetDigits, order.origQty)
                    // MARKET orders show the market-price text instead of a number.
                    val price = if (order.type == "MARKET") context.getString(R.string.market_price) else DecimalFormatUtils.formatWithGrouping(assetDigits2, order.price)
                    val avgPrice = DecimalFormatUtils.formatWithGrouping(assetDigits2, order.executedPrice)
                    // value stays a formatted zero unless both fields are non-blank. Then it is
                    // executedQty times executedPrice, e.g. 2 × 150.5 = 301, rounded to
                    // assetDigits2.
                    var value = DecimalFormatUtils.formatWithGrouping(assetDigits2, "0")
                    if (!order.executedQty.isBlank() && !order.executedPrice.isBlank()) {
                        value = DecimalFormatUtils.formatRounded(BigDecimalUtils.multiply(order.executedQty, order.executedPrice), assetDigits2, true, false)
                    }
                    // When display is null, both prediction strings below are null too.
                    val display = PredictionDisplayFactory.create(
                        context,
                        order.symbol,
                        order.side.equals("BUY", ignoreCase = true),
                        order.predictionInfo,
                    )
                    val predAvgPrice = display?.let {
                        // The order part shows the simple market-price text for MARKET orders,
                        // otherwise price with formatNumberOrZero, giving "executedPrice / price".
                        val pricePart = if (order.type == "MARKET") {
                            context.getString(R.string.simple_market_price)
                        } else {
                            PredictionDisplayFactory.formatNumberOrZero(order.price)
                        }
                        val fillPrice = PredictionDisplayFactory.formatNumberOrZero(order.executedPrice)
                        "$fillPrice / $pricePart"
                    }
                    // Reads as filled over original quantity, e.g. "executedQty / origQty".
                    val predFilledQty = display?.let {
                        val execQty = PredictionDisplayFactory.formatNumberOrZero(order.executedQty)
                        val oQty = PredictionDisplayFactory.formatNumberOrZero(order.origQty)
                        "$execQty / $oQty"
                    }
                    OrderHistory(
                        pairStr, orderTimeDate, order.type, strType, status,
                        executedQty, orgQty, price, avgPrice, guides,
                        order.side.equals("BUY", ignoreCase = true), order.baseAsset.orEmpty(), order.quoteAsset.orEmpty(),
                        value, order.timeInForce, assetDigits, assetDigits2, order.hash,
                        prediction = display,
                        predictionFilledOrderPrice = predAvgPrice,
                        predictionFilledTotalAmount = predFilledQty,
                    )
                }
            }

            4 -> return PairingEngine.g(owner as ArrayList<*>, position as Function0<*>, pair as PairingEngine,
                extra as l20.d_2,
                arg as l20.d_2)
            else -> return IdentitiesQueries.a(owner as String, position as String, pair as String, extra as Boolean?,
                arg as y3.e_2)
        }
    }
}
