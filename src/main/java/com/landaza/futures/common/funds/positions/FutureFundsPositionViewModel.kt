/*
 * Backs a futures positions list: it holds the paging, sort, filter and loading state that callers
 * read and write, and runs ConvertFuturePositionsForShowingAction on a background dispatcher to
 * build the rows. subscribeSymbols asks PositionFeeRepository for fees and stale rates per symbol
 * and keeps the returned disposables, while hiding or clearing the view model resets that cache.
 * The companion helpers change a shared FuturePosition list in place. pickUnrealizedData refills
 * it from the account, then adds latest price, exchange info and unrealized PnL, then user
 * leverage, all while holding the list's monitor.
 */
package com.landaza.futures.common.funds.positions

import androidx.lifecycle.viewModelScope
import com.landaza.data.beans.FutureMarketData
import com.landaza.data.beans.FutureTradeInfo
import com.landaza.data.beans.Symbol
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.bean.FutureUserLeverage
import com.landaza.futures.common.bean.GridTradeOpenDataWsBean
import com.landaza.futures.common.bean.GridUpdateWsBean
import com.landaza.futures.common.exts.hasPositionOrNegativeWallet
import com.landaza.futures.common.position.PositionFeeRepository
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.ThrottledLiveData2
import app.core2.AppStyle
import decimal.DecimalMath2
import futures.position.FuturePositionItemVO
import app.futures.trade.FutureAccountViewModel
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FutureFundsPositionViewModel : BaseViewModel() {
    @JvmField
    var pageNumber = 0
    @JvmField
    var pageSize = 0
    @JvmField
    var itemCount = 0
    var sortTypeIndex = 0
    @JvmField
    var sortOrderIndex = 0
    @JvmField
    var isLoading = false
    @JvmField
    var filterState = AppStyle()
    /**
     * Nothing in this class posts to it; the conversion action is given this view model, so it can
     * reach it.
     */
    val positionsLiveData: ThrottledLiveData2<List<FuturePositionItemVO>> =
        ThrottledLiveData2()
    /**
     * Shared by subscribeSymbols, onHidden and onCleared, so a reset drops whatever fees and rates
     * were fetched before it.
     */
    @JvmField
    val positionCache = PositionFeeRepository()

    /** The latest grid-trade open state and grid update from the account stream, for the position rows. */
    var gridTradeOpenData: GridTradeOpenDataWsBean? = null
    /**
     * Both grid fields are replaced whole by their setters, and passing null clears the stored
     * value.
     */
    var gridUpdate: GridUpdateWsBean? = null

    fun updateGridTradeOpenSize(data: GridTradeOpenDataWsBean?) {
        gridTradeOpenData = data
    }

    fun updateGridTradePnL(update: GridUpdateWsBean?) {
        gridUpdate = update
    }

    /**
     * Runs in viewModelScope on Dispatchers.Default, so the work stops when the scope is
     * cancelled. The action object is built and then invoked at once. The list is handed over as
     * is, not copied here.
     */
    fun convertFuturePositionsForShowing(
        futureMarketData: FutureMarketData,
        futureAccountServiceType: FutureContractUnitType,
        list: ArrayList<FuturePosition>,
        futureAccountViewModel: FutureAccountViewModel
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            ConvertFuturePositionsForShowingAction(
                viewModel = this@FutureFundsPositionViewModel,
                marketData = futureMarketData,
                tradeUnit = futureAccountServiceType,
                positions = list,
                accountViewModel = futureAccountViewModel
            )()
        }
    }

    fun subscribeSymbols(symbols: Set<String>, forceRefresh: Boolean, callback: () -> Unit) {
        // The stale flag is set before the empty check, so a forced refresh with an empty set
        // still marks the cache stale without fetching.
        if (forceRefresh) positionCache.stale = true
        if (symbols.isEmpty()) return

        val feeDisposable = positionCache.fetchFees(symbols, callback)
        // A fetch may return no disposable, and only non-null ones are tracked.
        if (feeDisposable != null) compositeDisposable.add(feeDisposable)

        val refreshDisposable = positionCache.fetchStaleRates(symbols, callback)
        if (refreshDisposable != null) compositeDisposable.add(refreshDisposable)
    }

    override fun onHidden() {
        positionCache.reset()
    }

    override fun onCleared() {
        // The cache is reset before the base class runs its own cleanup.
        positionCache.reset()
        super.onCleared()
    }

    /**
     * Pairs a row with one numeric and one string sort key; the defaults of zero and "" apply when
     * only one key is used.
     */
    data class Decorated(
        val vo: FuturePositionItemVO,
        /** Numeric sort key. */
        val numKey: BigDecimal = BigDecimal.ZERO,
        /** String sort key. */
        val strKey: String = ""
    )

    companion object {
        fun pickUnrealizedData(
            positionList: ArrayList<FuturePosition>,
            futureAccountServiceType: String,
            futureMarketData: FutureMarketData?,
            futureAccountPositionList: List<FuturePosition>?,
            futureAccountUserLeveragesList: List<FutureUserLeverage>?
        ) {
            // Clearing and refilling happen under the list's monitor, so other code locking the
            // same list never sees a half-built result. A null account list leaves it empty, and
            // null market data leaves prices and PnL unset, but leverage is always applied.
            synchronized(positionList) {
                positionList.clear()
                futureAccountPositionList?.let { l ->
                    l.forEach { p ->
                        if (p.hasPositionOrNegativeWallet()) {
                            positionList.add(p)
                        }
                    }
                }

                futureMarketData?.let { fmd ->
                    updatePriceAndMargin(
                        positionList = positionList,
                        futureMarketData = fmd,
                        futureAccountServiceType = futureAccountServiceType
                    )
                }
                injectLeverageData(
                    futureAccountUserLeveragesList = futureAccountUserLeveragesList,
                    filedList = positionList
                )
            }
        }

        fun injectLeverageData(
            futureAccountUserLeveragesList: List<FutureUserLeverage>?,
            filedList: ArrayList<FuturePosition>
        ) {
            // Checks every leverage entry for every position, so a symbol listed twice gets the
            // leverage of the last match. A null leverage list changes nothing.
            for (futureAccountPosition in filedList) {
                futureAccountUserLeveragesList?.let { ful ->
                    for (userLeverage in ful) {
                        if (futureAccountPosition.symbol == userLeverage.symbol) futureAccountPosition.leverage =
                            userLeverage.leverage
                    }
                }
            }
        }

        fun applyMarkPrice(
            filedList: ArrayList<FuturePosition>,
            futureAccountFundingMap: HashMap<String, FutureTradeInfo>,
            futureAccountServiceType: String,
            futureMarketData: FutureMarketData?
        ) {
            for (futureAccountPosition in filedList) {
                // Positions whose symbol is missing from the map keep their previous markPrice.
                futureAccountFundingMap[futureAccountPosition.symbol]?.let { info ->
                    futureAccountPosition.markPrice = info.markPrice
                }
            }
            // PnL is recomputed only in "markPrice" mode, because only there does the new mark
            // price feed into the calculation.
            if (futureAccountServiceType == "markPrice" && futureMarketData != null) {
                updatePriceAndPnl(
                    positionList = filedList,
                    futureMarketData = futureMarketData,
                    futureAccountServiceType = futureAccountServiceType
                )
            }
        }

        fun updatePriceAndPnl(
            positionList: java.util.ArrayList<FuturePosition>,
            futureMarketData: FutureMarketData,
            futureAccountServiceType: String
        ) {
            // Sets lastPrice first, because calculateUnrealizedProfit reads it in the same pass.
            positionList.forEach { position ->
                position.lastPrice =
                    getPrice(futureMarketData, position.symbol)
                position.exchangeInfo =
                    getSymbol(futureMarketData, position.symbol)
                position.unrealizedLivePnl =
                    calculateUnrealizedProfit(position, futureAccountServiceType)
            }
        }

        fun updatePriceAndMargin(
            positionList: java.util.ArrayList<FuturePosition>,
            futureMarketData: FutureMarketData,
            futureAccountServiceType: String
        ) {
            // Same per-position steps as updatePriceAndPnl: price and exchange info first, then
            // PnL from them.
            positionList.forEach { position ->
                position.lastPrice =
                    getPrice(futureMarketData, position.symbol)
                position.exchangeInfo =
                    getSymbol(futureMarketData, position.symbol)
                position.unrealizedLivePnl =
                    calculateUnrealizedProfit(position, futureAccountServiceType)
            }
        }

        private fun getSymbol(
            futureMarketData: FutureMarketData,
            sym: String?
        ): Symbol? {
            // Returns the exchange info of the first pair whose non-empty symbol matches ignoring
            // case. A null sym never matches, so the result is null.
            futureMarketData.pairs?.forEach { p ->
                if (p.symbol.isNotEmpty() && p.symbol
                        .equals(sym, ignoreCase = true)
                ) return p.exchangeInfo
            }
            return null
        }

        private fun calculateUnrealizedProfit(
            position: FuturePosition,
            futureAccountServiceType: String
        ): String {
            // With type "lastPrice" and an empty lastPrice, the mark price is used; in "markPrice"
            // mode the mark price is always used.
            val lastPrice = when {
                futureAccountServiceType == "markPrice" -> position.markPrice
                position.lastPrice.isEmpty() -> position.markPrice
                else -> position.lastPrice
            }

            // Entry price and amount are turned into strings with String.valueOf, because
            // DecimalMath2 is given string operands here.
            val plB = DecimalMath2.subtract(
                lastPrice,
                java.lang.String.valueOf(position.entryPrice)
            )
            return DecimalMath2.multiply(java.lang.String.valueOf(position.positionAmount), plB)
        }

        private fun getPrice(
            futureMarketData: FutureMarketData,
            sym: String?
        ): String {
            // Gives "" when no pair matches or the match has no latestPrice, and
            // calculateUnrealizedProfit then falls back to markPrice.
            futureMarketData.pairs?.forEach { p ->
                if (p.symbol.isNotEmpty() && p.symbol
                        .equals(sym, ignoreCase = true)
                ) return p.latestPrice ?: ""
            }
            return ""
        }
    }
}
