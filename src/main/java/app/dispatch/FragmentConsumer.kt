/*
 * Dispatches LiveData emissions for trade, market and history screens by the integer kind fixed at
 * construction. Each branch casts target and value to the classes it needs, so a wrongly paired
 * observer throws a cast exception when the first value arrives. Kind 14 is a plain adapter that
 * forwards the value to a function target. Any kind outside 0 to 14 reports the value as an error
 * for a fragment.
 */
package app.dispatch

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.lifecycle.ExtendLifecycleOwner
import images.ImageLoader
import app.leverage.token.SubscriptionHistoryResult
import futuresconfig.FuturesSettings
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.fragment.BaseMvvmFragment
import com.landaza.data.beans.MarketData
import app.precision.PrecisionSource
import com.landaza.finance.viewmodel.CheckStateViewModel
import com.landaza.futures.common.bean.FutureUserLeverage
import com.landaza.futures.common.features.tpsl.FuturePositionTpslFragment
import com.landaza.futures.common.funds.FutureFundsFragment
import com.landaza.futures.features.hotfeatures.TradeHotFeaturesController
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.market.activities.future.item.AsterFuturesMarketFragment
import marketdetail.LanlaRaItem
import com.landaza.marketdetail.component.bottominfo.component.SpotAndMarginMDTradeInfoComponentFragment
import com.landaza.marketdetail.header.trade.TradeMarketDetailHeaderViewModel
import com.landaza.marketdetail.header.trade.view.TradeMarketDetailHeaderFragment
import com.landaza.marketdetail.info.SpotDorraNixInfoFragment
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryFragment
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryFragment
import com.landaza.spot.classic.trade.exchange.SpotExchangeCore
import com.landaza.util.AppConfig
import error.ErrorReporter

class FragmentConsumer(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val owner = target as BaseMvvmActivity
                val it = value as Throwable
                owner.showError(it)
            }
            1 -> {
                val owner = target as CheckStateViewModel
                // The emitted value is ignored and the combined flag is recomputed from the view
                // model's own state; it is true only when flagLiveData is true and flagsLiveData
                // holds the same elements in the same order as flags, and a null in either counts
                // as false.
                val hasFlag = (owner.flagLiveData.value ?: false)
                val flagsEqual = (owner.flagsLiveData.value?.contentEquals(owner.flags) ?: false)
                owner.anyFlagLiveData.value = hasFlag && flagsEqual
            }
            2 -> {
                val owner = target as FuturePositionTpslFragment
                val it = value as Throwable
                owner.showError(it)
            }
            3 -> {
                val owner = target as FutureFundsFragment
                val it = value as List<Nothing>
                owner.balanceViewModel.balanceList = it
                // The list is stored on the balance view model before updateBalanceDisplay(true)
                // runs, so the redraw sees it.
                owner.updateBalanceDisplay(true)
            }
            4 -> {
                val svc = target as TradeHotFeaturesController
                val show = value as Boolean?
                if (show == true) {
                    val config = FuturesSettings.hotFeaturesDialog
                    if (config.prefs.getBoolean(config.tradeHotFeaturesDialogKey, false)) {
                        svc.hide()
                    } else {
                        svc.show()
                    }
                }
            }
            5 -> {
                val dialogs = target as UmTradePlaceOrderComponent
                val leverageDataList = value as List<FutureUserLeverage>
                // Nothing happens while the component is inactive or the list is empty; the first
                // entry whose symbol equals getSymbol() exactly, case included, wins, and the
                // return stops the scan, so later duplicates are skipped.
                if (dialogs.isActive() && !leverageDataList.isEmpty()) {
                    for (leverageData in leverageDataList) {
                        if (dialogs.getSymbol() == leverageData.symbol) {
                            if (AppConfig.debugEnabled) {
                                Log.d("UmTradePlaceOrderComponent", "leverageData " + leverageDataList)
                            }
                            // The leverage goes to the order request and to primaryTpslView and
                            // secondaryTpslView, and a view that is null is skipped.
                            dialogs.orderRequest.leverage = leverageData.leverage
                            dialogs.primaryTpslView()?.leverage = leverageData.leverage
                            dialogs.secondaryTpslView()?.leverage = leverageData.leverage
                            // onLeverageUpdated runs first, then refreshOrderLimits, then
                            // refreshOrderCost, all after the new leverage is stored.
                            dialogs.onLeverageUpdated()
                            dialogs.refreshOrderLimits()
                            dialogs.refreshOrderCost()
                            return
                        }
                    }
                }
            }
            6 -> {
                target as AsterFuturesMarketFragment
                value as MarketData?
            }
            7 -> {
                (target as SpotAndMarginMDTradeInfoComponentFragment).onFlagChanged(value as Boolean?)
            }
            8 -> {
                val owner = target as TradeMarketDetailHeaderFragment
                val symbol = value as String
                // A single item built from the symbol is set on both header live datas, so both
                // observers get the same instance; with no view model nothing is set.
                val headerItem = LanlaRaItem(symbol)
                val model = owner.getViewModel() as TradeMarketDetailHeaderViewModel?
                if (model != null) {
                    model.headerState.value = headerItem
                    model.uiStateLiveData.value = headerItem
                }
            }
            9 -> {
                val owner = target as SpotDorraNixInfoFragment
                val str = value as String
                // An empty string or a missing binding skips the logo load.
                if (str.length > 0) {
                    owner.binding?.let {
                        ImageLoader.load(it.ivLogo, str)
                    }
                }
            }
            10 -> {
                val owner = target as RedemptionHistoryFragment
                val it = value as MarketData
                // Precisions are cached only when the market data has pairs.
                it.pairs?.let {
                    PrecisionSource.PrecisionHelper.cachePrecisions(owner, it)
                }
            }
            11 -> {
                val owner = target as SubscriptionHistoryFragment
                val data = value as List<SubscriptionHistoryResult>
                // The title row is hidden for an empty list and shown otherwise.
                if (data.isEmpty()) {
                    owner.titleLayout?.visibility = View.GONE
                } else {
                    owner.titleLayout?.visibility = View.VISIBLE
                }
                if (!data.isNullOrEmpty()) {
                    for (result in data) {
                        // Each result gets its tickSize looked up by its token before the adapter
                        // receives the list.
                        result.tickSize = PrecisionSource.PrecisionHelper.resolvePrecision(owner, result.token)
                    }
                    // While loading, the data replaces all rows and the list scrolls to the top;
                    // otherwise it is submitted as an update.
                    if (owner.loading) {
                        owner.adapter?.replaceAll(data)
                        owner.spotSubscriptionFragmentHistoryBinding.recyclerView.scrollToPosition(0)
                    } else {
                        owner.adapter?.submitList(data)
                    }
                }
                // An active refresh is finished as successful on every emission, including an
                // empty list.
                if (owner.spotSubscriptionFragmentHistoryBinding.refreshLayout.isRefreshing) {
                    owner.spotSubscriptionFragmentHistoryBinding.refreshLayout.finishRefresh(true)
                }
            }
            12 -> {
                val owner = target as SpotExchangeCore
                val records = value as List<Nothing>
                // The same records go to the order form's open orders and to the open-order live
                // data, whose observer (the order book) reads them back as openOrderData; a
                // missing live data is skipped.
                owner.ownerFragment.spotState.tradeEvents.openOrders = records.toMutableList()
                (owner.ownerFragment.spotState.asMutableLive(owner.ownerFragment.spotState.orderListLive))?.value = records
            }
            13 -> {
                val owner = target as ExtendLifecycleOwner
                val it = value as LifecycleOwner?
                it?.lifecycle?.addObserver(owner.extendLazy.value)
            }
            14 -> {
                // The generic cast only checks for a one-argument function, so a function that
                // expects another argument type fails inside the call, not here.
                val owner = target as (Any?) -> Unit
                owner.invoke(value)
            }
            else -> {
                val owner = target as BaseMvvmFragment
                val it = value as Throwable
                // Fallback for every other kind: the Throwable is passed to ErrorReporter together
                // with the fragment.
                ErrorReporter.report(owner, it)
            }
        }
    }
}
