/*
 * Turns the given futures positions into row view objects for display, orders them, and publishes
 * the result on the view model's positionsLiveData. invoke wraps each position with a row binder
 * built from the market data, the account's current position and balance snapshots, and the trade
 * unit. It then passes the rows to applyPerpPositionSort, which reads the saved perpetual sort
 * type and order from PositionSortPrefs. Each row gets one sort key, either numeric or string, and
 * the rows are reordered by that key.
 */
package com.landaza.futures.common.funds.positions

import app.futures.trade.FutureAccountViewModel
import com.landaza.base.ext.parseBigDecimal
import com.landaza.data.beans.FutureMarketData
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortSource
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel.Decorated
import com.landaza.futures.common.position.PositionRiskUtil
import com.landaza.futures.common.utils.FutureMathUtils
import com.landaza.util.AppConfig
import app.format.FormatUtils
import io.sentry.android.core.b1_2
import math.DecimalMath
import futures.position.FuturePositionItemVO
import app.finance.sort.PositionSortPrefs
import kotlin.math.abs

class ConvertFuturePositionsForShowingAction(
    private val viewModel: FutureFundsPositionViewModel,
    private val marketData: FutureMarketData,
    private val tradeUnit: FutureContractUnitType,
    private val positions: List<FuturePosition>,
    private val accountViewModel: FutureAccountViewModel,
) {

    /**
     * Takes one snapshot of the account LiveData values, so every row in this pass sees the same
     * tickers and balances.
     */
    operator fun invoke() {
        // A LiveData that has no value yet gives an empty list here rather than null.
        val allTickers = accountViewModel.positions.value ?: emptyList()
        val balances = accountViewModel.accountData.value ?: emptyList()

        // 包装数据
        val vos = positions.map {
            // Each row gets its own binder and the sort index the view model holds at this moment.
            FuturePositionItemVO(it, FuturePositionRowBinder(marketData, viewModel, allTickers, balances, tradeUnit), viewModel.sortTypeIndex)
        }.toMutableList()

        val sortVos = applyPerpPositionSort(vos)
        // postValue hands the list to the main thread, so invoke can run off it.
        viewModel.positionsLiveData.postValue(sortVos)
    }

    /**
     * Sorts the perpetual positions by the type and order stored in [PositionSortPrefs].
     * The default type keeps the incoming order.
     */
    private fun applyPerpPositionSort(vos: List<FuturePositionItemVO>): List<FuturePositionItemVO> {
        val source = PositionSortSource.PERP
        val sortType = PositionSortPrefs.loadSortType(source)
        val sortOrder = PositionSortPrefs.loadSortOrder(source)
        // With no chosen sort, or nothing to sort, the list goes back in the order the positions
        // arrived.
        if (sortType == PositionSortType.DEFAULT || vos.isEmpty()) {
            return vos
        }
        // Each row is paired with one key, so prices and margins are parsed once per row and not
        // on every comparison.
        val entries = vos.map { vo ->
            val position = vo.entity
            when (sortType) {
                PositionSortType.PNL -> Decorated(vo, position.unrealizedLivePnl.parseBigDecimal())
                PositionSortType.MARGIN -> {
                    // The margin comes from PositionRiskUtil, and its text is parsed into the
                    // numeric key.
                    val margin = PositionRiskUtil.calcMarginAmount(position)
                    Decorated(vo, margin.parseBigDecimal())
                }
                PositionSortType.VALUE -> {
                    val pair = marketData.pairs?.firstOrNull { it.symbol.equals(position.symbol, ignoreCase = true) }
                    // Prefer the market's latest price, then the position's last price, then its mark price
                    val latestPrice = pair?.latestPrice?.takeIf { it.isNotEmpty() }
                        ?: position.lastPrice.ifEmpty { position.markPrice }
                    // Without a matching market pair or tick size, the value is formatted to 2
                    // digits.
                    val priceTickSize = pair?.exchangeInfo?.priceTickSize ?: 2
                    val amount = abs(position.positionAmount).toString()
                    // The value is |positionAmount| × price. For example, an amount of -3 at price
                    // "100.5" multiplies to 301.5 before formatting. If the formatting throws, the
                    // key becomes "0".
                    val value = try {
                        FormatUtils.formatFixedDigits(DecimalMath.multiply(amount, latestPrice), priceTickSize, false)
                    } catch (e: Exception) {
                        val tag = FutureMathUtils::class.java.simpleName
                        val message = e.toString()
                        if (AppConfig.isDebug) {
                            b1_2.c(tag, message)
                        }
                        "0"
                    }
                    Decorated(vo, value.parseBigDecimal())
                }
                PositionSortType.SYMBOL -> {
                    val symbol = position.symbol
                    // Symbols without an underscore get "_PERP" added so they compare in the same
                    // form as the others. For example, "BTCUSDT" becomes "BTCUSDT_PERP" and
                    // "BTC_USD" stays as it is.
                    Decorated(vo, strKey = if (!symbol.contains("_")) symbol + "_PERP" else symbol)
                }
                PositionSortType.DEFAULT -> Decorated(vo)
            }
        }
        val sorted = ArrayList(entries)
        // An ArrayList sort is stable, so positions with equal keys keep their incoming order.
        sorted.sortWith { a, b ->
            val result = if (sortType == PositionSortType.SYMBOL) {
                // Reversed, so HIGH_TO_LOW (the dialog's "A to Z") lists A first.
                compareValues(b.strKey, a.strKey)
            } else {
                // For numeric keys the base comparison is ascending. compareValues places a null
                // key before any value.
                compareValues(a.numKey, b.numKey)
            }
            // HIGH_TO_LOW negates the comparison. Numeric keys then run largest first.
            if (sortOrder == PositionSortOrder.HIGH_TO_LOW) -result else result
        }
        // The keys are dropped again, leaving only the reordered row objects.
        return sorted.map { it.vo }
    }
}
