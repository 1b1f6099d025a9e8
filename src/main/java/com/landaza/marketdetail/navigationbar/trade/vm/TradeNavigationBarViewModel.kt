/*
 * Holds the trade navigation bar's state and its alert flow. One market pair, held in a LiveData,
 * feeds every derived value: base, quote, the "base/quote" symbol and whether a pair is set.
 * Deciding whether to show the alert dialog runs in a fixed order. It reads the symbol, fetches
 * all alerts on the IO dispatcher, writes them to the cached alert block, then matches them
 * against that symbol. The alert-type sheet reads the same symbol when it is built.
 */
package com.landaza.marketdetail.navigationbar.trade.vm

import app.alert.NewAlertResult
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.data.datacentral.DataCentral
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketPair
import app.blocks2.CachedListDataBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import pair.PairSymbols
import app.trade2.LazyHolder
import orders.source.OrderHistorySource
import app.viewmodel.base.InjectedViewModel
import app.currency4.CurrencyRateHolder
import androidx.compose.ui.node.AlertSymbolInfo
import com.landaza.base.ext.AppContextHolder
import com.landaza.common.R as CommonR
import com.velnenor.android.uikit.dialog.ListBottomSheetDialogFragment

class TradeNavigationBarViewModel : InjectedViewModel() {
    val mutableMarketPair = MutableLiveData<MarketPair?>()
    /**
     * The same object as mutableMarketPair, so posting to either updates every value mapped from
     * it below.
     */
    val marketPair: MutableLiveData<MarketPair?> = mutableMarketPair

    val baseAsset = marketPair.map { it?.baseAsset }

    val mutableVisible = MutableStateFlow(false)
    /**
     * Read-only view of mutableVisible; it starts at false until mutableVisible is set.
     */
    val visible = mutableVisible.asStateFlow()

    val isLoading = MutableLiveData(false)

    /**
     * Null while no pair is set; for base BTC and quote USDT it yields "BTC/USDT", the value both
     * alert matching and the alert sheet rely on.
     */
    val pairSymbol = marketPair.map {
        it?.let { "${it.baseAsset}/${it.quoteAsset}" }
    }

    val quoteAsset = marketPair.map { it?.quoteAsset }
    val hasMarketPair = marketPair.map { it != null }

    val refreshState = TradeStateHolder<Unit>()

    val newcurrencyRate = TradeStateHolder<CurrencyRate>()

    /** The app's currency rate, the one prices are shown in; [newcurrencyRate] follows it. */
    val currencyRateLiveData: MutableLiveData<CurrencyRate> get() = CurrencyRateHolder.getInstance()

    /** The rate the margin tab is combined with (ViewCreatedCollector); nothing in the tree posts it yet. */
    val alnoNorLiveData = MutableLiveData<CurrencyRate>()

    sealed class DialogResult {
        class ShowAlert(val symbol: String) : DialogResult() {
            /**
             * Every ShowAlert carries the same route; only the symbol differs between instances.
             */
            val route = "/newAlert/singleNewAlert"
        }

        object NoAlert : DialogResult()
    }

    // Loads all alerts from the service; an empty response or a missing request yields an empty list.
    private suspend fun requestAllCurrentAlerts(): List<NewAlertResult> {
        val req = (LazyHolder.lazyPrimary.value as OrderHistorySource).observeHistory() ?: return emptyList()
        return withContext(Dispatchers.IO) {
            try {
                // blockingSingle blocks the calling thread until the single emission arrives,
                // which is why this runs on Dispatchers.IO; a source that completes without
                // emitting throws NoSuchElementException.
                req.blockingSingle().result ?: emptyList()
            } catch (e: NoSuchElementException) {
                emptyList()
            }
        }
    }

    /**
     * Passing null makes this fetch the alerts itself. Otherwise it searches the given list and
     * returns the first alert whose joined base and quote equals the current symbol, ignoring
     * case.
     */
    suspend fun getCurrentAlertResult(list: List<NewAlertResult>?): NewAlertResult? {
        val alerts = list ?: requestAllCurrentAlerts()
        return alerts.find {
            PairSymbols.join(it.getBaseAsset(), it.getQuoteAsset()).equals(pairSymbol.value, ignoreCase = true)
        }
    }

    suspend fun tryToShowAlertDialog(): DialogResult? {
        // With no pair set, no alerts are fetched and the caller gets null rather than a
        // DialogResult.
        val pairSymbol = this.pairSymbol.value ?: return null

        val savedAlerts = withContext(Dispatchers.IO) {
            requestAllCurrentAlerts()
        }

        // The cache is refreshed before any early return, so even an empty response replaces the
        // cached list.
        updateLocalAlertDatas(savedAlerts)

        if (savedAlerts.isEmpty())
            return DialogResult.NoAlert


        val alertResult = getCurrentAlertResult(savedAlerts)

        // A ShowAlert comes back for 50 or more alerts even when none matches this pair. With 3
        // alerts and no match, the result is NoAlert.
        if (savedAlerts.size > 49 || alertResult != null) {
            return DialogResult.ShowAlert(pairSymbol)
        }

        return DialogResult.NoAlert
    }

    /**
     * The alert-type sheet the bar shows under ALERT_DIALOG_TAG, built as TradeComponentCallback
     * kind 17 builds it: the six alert types, and the pair's "base/quote" symbol (the one
     * [DialogResult.ShowAlert] routes with) captured for the new-alert route the picked type opens.
     */
    fun createAlertDialog(): ListBottomSheetDialogFragment {
        val context = AppContextHolder.getContext()
        val list = arrayOf(
            ListBottomSheetDialogFragment.SheetItem(context.getString(CommonR.string.ms_alert_price_rise_above_type)),
            ListBottomSheetDialogFragment.SheetItem(context.getString(CommonR.string.ms_alert_price_drops_to_type)),
            ListBottomSheetDialogFragment.SheetItem(context.getString(CommonR.string.ms_alert_change_over_type)),
            ListBottomSheetDialogFragment.SheetItem(context.getString(CommonR.string.ms_alert_change_down_type)),
            ListBottomSheetDialogFragment.SheetItem(context.getString(CommonR.string.ms_alert_24hchange_over_type)),
            ListBottomSheetDialogFragment.SheetItem(context.getString(CommonR.string.ms_alert_24hchange_down_type))
        )
        val dialog = ListBottomSheetDialogFragment()
        dialog.mode = ListBottomSheetDialogFragment.DialogMode.NORMAL
        dialog.title = context.getString(CommonR.string.ms_alert_type)
        dialog.cancelText = context.getString(CommonR.string.cancel)
        dialog.items = list
        // A null symbol leaves symbolInfo unset: the sheet then only dismisses.
        dialog.symbolInfo = pairSymbol.value?.let { AlertSymbolInfo(it) }
        dialog.dimAmount = 0.8f
        dialog.showTitle = true
        return dialog
    }

    suspend fun updateLocalAlertDatas(respone: List<NewAlertResult>) {
        // Suspends until the callback resumes it with the CachedListDataBlock that DataCentral
        // returns.
        val cachedAlerts: CachedListDataBlock = suspendCoroutine {
            DataCentral.getService(CachedListDataBlock::class.java, true)?.let { block ->
                it.resume(block)
            }
        }
        // Replaces the whole cached list with this response rather than merging into it.
        cachedAlerts.setValue(respone)
    }


    /**
     * The two kinds of trading the bar can represent.
     */
    enum class TradeType {
        Spot, Margin
    }

}
