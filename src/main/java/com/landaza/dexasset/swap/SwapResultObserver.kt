package com.landaza.dexasset.swap

import androidx.lifecycle.Observer
import app.currency.FutureMarketDataBlock
import app.registry.OrderedMapHolder
import com.landaza.data.beans.CommonConfig
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.TickerPriceBean
import com.landaza.dexasset.withdraw.DexWithdrawActivity
import com.landaza.finance.bean.OpenOrder
import com.landaza.futures.common.funds.positions.FutureFundsPositionFragment
import com.landaza.futures.common.history.FuturesBaseTradeAnalysisActivity
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import com.landaza.market.activities.future.item.vm.FuturePairsState
import com.landaza.market.activities.spot.exchange.item.AsterSpotMarketFragment
import com.landaza.market.activities.spot.exchange.item.vm.MarketUiState
import com.landaza.marketdetail.book.BookFragment
import com.landaza.portfolio.asset.spotfunds.DexSpotFundsFragment
import locator.ServiceLocator

/**
 * One observer shared by several screens: kind picks the branch and fixes what target and value
 * must be, so a mismatched pair throws ClassCastException on the first change.
 */
class SwapResultObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                // Built by WithdrawSwapFactory for DexWithdrawActivity; no site says which of the
                // screen's values it observes, so it changes nothing.
                target as DexWithdrawActivity
            }
            3 -> {
                // The common config of the funds position list, as the position list's own
                // observer (PositionLiveDataObserver kind 0) reads it.
                val fragment = target as FutureFundsPositionFragment
                val url = (value as CommonConfig?)?.businessAndroidConfig?.cnWebviewURL?.url
                if (url != null) {
                    fragment.positionViewModel
                }
            }
            4 -> {
                val activity = target as FuturesBaseTradeAnalysisActivity<*>
                // True shows the loading dialog and false hides it, as BaseMvvmActivity does.
                if (value as Boolean) activity.showLoading() else activity.hideLoading()
            }
            7 -> {
                val fragment = target as AsterFuturesMarketFragment
                // The parent's market selection becomes the list's filter; the cached pairs are
                // filtered again at once, as initData seeds them.
                val filter = value as OrderedMapHolder?
                fragment.marketFilter = filter
                ServiceLocator.get(FutureMarketDataBlock::class.java)?.value?.pairs?.let { pairs ->
                    fragment.viewModel.refreshList(FuturePairsState(pairs, filter))
                }
            }
            8 -> {
                val fragment = target as AsterSpotMarketFragment
                // The fetched market data goes to the list's events, as initData seeds them.
                fragment.marketsVm.refreshList(MarketUiState(value as MarketData?, null))
            }
            9 -> {
                val fragment = target as BookFragment
                // The user's open orders mark their rows in the book, as UMBookFragment's do.
                @Suppress("UNCHECKED_CAST")
                fragment.binding?.orderBook?.setOpenOrders(value as List<OpenOrder>)
            }
            else -> {
                // Kind 11: the ticker prices of the DEX spot funds screen.
                val fragment = target as DexSpotFundsFragment
                @Suppress("UNCHECKED_CAST")
                fragment.tickerPrices = value as List<TickerPriceBean>?
            }
        }
    }
}
