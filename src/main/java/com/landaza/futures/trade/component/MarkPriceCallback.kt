/*
 * Reacts to trade form events of UmTradePlaceOrderComponent by branch. Branch 0 re-applies the
 * current order type while resumed, and branch 1 hides the keyboard whatever its value. Branch 2
 * handles a unit type change by resetting the amount field and refreshing the form and panels. The
 * default branch takes a symbol-to-trade-info map, derives the quantity from the current symbol's
 * mark price, syncs item mark prices, then recalculates and refreshes panels.
 */
package com.landaza.futures.trade.component

import android.util.Log
import com.landaza.common.R
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.util.AppConfig
import app.format.NumberParser
import app.log.LoganLogger
import java.math.BigDecimal

/** Trade form callbacks of [UmTradePlaceOrderComponent], selected by [branch]. */
class MarkPriceCallback(
    private val target: UmTradePlaceOrderComponent,
    private val branch: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val target = target
        when (branch) {
            0 -> {
                val it = p1 as Boolean?
                if (target.isResumed()) {
                    target.switchOrderType(target.orderViewModel.orderType)
                }
            }

            1 -> {
                val isBuy = p1 as Boolean?
                target.tradeForm?.hideKeyboard()
            }

            2 -> {
                val it = p1 as FutureContractUnitType
                if (AppConfig.debugEnabled) {
                    Log.d(target.tag, "amountUnitType: $it")
                }

                target.getAmountField()?.setHint(target.context.getString(R.string.ms_label_amount))
                target.resetAmountInput()
                target.requestFormRefresh()
                target.tradeForm?.refreshUi()
                target.resetPanels()
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val tradeInfoBySymbol = p1 as Map<String, FutureTradeInfo>?
                if (target.isResumed()) {
                    if (tradeInfoBySymbol != null) {
                        val orderViewModel = target.orderViewModel
                        orderViewModel.tradeInfoBySymbol = tradeInfoBySymbol

                        tradeInfoBySymbol[orderViewModel.symbol]?.let {
                            val markPrice = it.markPrice
                            // Quantity falls back to zero when the mark price is null, blank, a
                            // lone separator or unparsable.
                            var quantity = BigDecimal(0)
                            if (markPrice != null && !markPrice.isBlank() && markPrice != "." && markPrice != ",") {
                                // Accept a comma as decimal separator
                                val normalized = if (markPrice.contains(",", false)) markPrice.replace(",", ".") else markPrice
                                try {
                                    // For example, "1234,5" becomes "1234.5" and parses to 1234.5.
                                    // "1,234.5" becomes "1.234.5", which throws, so the error is
                                    // logged and zero remains.
                                    quantity = BigDecimal(normalized)
                                } catch (e: Exception) {
                                    LoganLogger.logNonFatal("NumberParser", e)
                                }
                            }
                            // BigDecimal != uses equals, which also compares scale, so 1.0 and
                            // 1.00 count as different and both fields are rewritten.
                            if (orderViewModel.quantity != quantity) {
                                orderViewModel.quantity = quantity
                                orderViewModel.maxQuantity.value = quantity
                            }
                        }

                        orderViewModel.items2?.forEach {
                            val tradeInfo = tradeInfoBySymbol[it.symbol]
                            // Parsed doubles are compared, so "100" and "100.0" count as equal and
                            // the item's string is left as it is.
                            if (tradeInfo != null && NumberParser.parseDouble(it.markPrice) != NumberParser.parseDouble(tradeInfo.markPrice)) {
                                it.markPrice = tradeInfo.markPrice
                            }
                        }

                        if (AppConfig.debugEnabled) {
                            Log.d("FutureCalculation", "Calculate from markPrice update")
                        }

                        // Recalculation runs before the panels refresh, with TradeActionCallback
                        // branch 1 as its callback.
                        target.calculate(TradeActionCallback(target, 1))
                        target.refreshPanels()
                    }
                }
            }
        }
    }
}
