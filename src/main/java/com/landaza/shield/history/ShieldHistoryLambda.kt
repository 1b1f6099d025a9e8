/*
 * Turns one class into many single-argument callbacks for trade, order-history, grid and shield
 * screens: each instance pairs a captured receiver with an integer index, and invoke runs the
 * matching branch on the argument p1. Indexes 0 to 28 each select a named branch, and any other
 * index, negative ones included, falls to the final branch. Receiver and argument are cast to the
 * types that branch expects, so the index must match how the instance was built. The branches fill
 * tracking parameters, start paged or commission requests, update views and live data, and
 * recalculate the one-way order panel. Most return Unit, while branches 16, 20 and 22 return what
 * their call returns.
 */
package com.landaza.shield.history

import account.AccountStore
import analytics.TrackingProvider
import app.trade.kline.TradeKlineViewModel
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.g0_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.landaza.util.ApplicationHolder
import app.spot.assetoptions.AssetOptionsViewModel
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.component.FragmentComponent
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.EventParams
import com.landaza.data.beans.MarketPair
import com.landaza.finance.base.api.FinanceApiErrorHandleUtil
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.trade.BaseClassicTradeFragment
import com.landaza.finance.viewmodel.CountdownViewModel
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryFragment
import com.landaza.spot.classic.funds.history.redemption.RedemptionHistoryObserver
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryViewHolder
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistoryFragment
import com.landaza.spot.classic.trade.component.SpotCommissionObserver
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.spot.classic.trade.component.SpotTradeFooterFragment
import com.landaza.spot.classic.trade.component.SpotTradeKlineFragment
import com.landaza.spot.classic.trade.exchange.SpotExchangeCore
import com.landaza.spot.classic.trade.funds.SpotFundsFragment
import com.landaza.spot.grid.history.activity.WeldaNiaChooseContractsActivity
import com.landaza.spot.grid.history.fragment.WeldaNiaFilterDialogFragment
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.historydetail.activity.WeldaNiaHistoryDetailActivity
import com.landaza.spot.grid.orderdetail.activity.WeldaNiaOrderDetailActivity
import com.landaza.spot.grid.orderdetail.dialog.WeldaNiaOrdersHintDialog
import com.landaza.spot.grid.orderdetail.working.fragment.WeldaNiaWorkingFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.util.AppConfig
import com.landaza.util.LoginStateBase
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import app.currency.FiatCurrencyRateViewModel
import error.ErrorReporter
import app.callbacks2.FinanceTradeViewModel
import io.sentry.android.core.b1_2
import kotlinx.serialization.json.JsonElement as JsonNode
import kotlinx.serialization.json.internal.f_2
import app.state2.LoadState
import okhttp3.ResponseBody
import app.trade.view.OneWayPlaceOrderPanel
import schedulers.IoScheduler
import app.services.ServiceRegistry
import app.core2.AppStyle
import app.ui.MultiCallbackHelper
import app.spot.trade.UiFlags
import mainthread.MainScheduler
import app.vip.provider.VipProviderLocator

/**
 * Receiver and index are fixed when the instance is built and read on every call; one instance
 * always runs the same branch.
 */
class ShieldHistoryLambda(
    val receiver: Any?,
    val index: Int,
) : Function1<Any?, Any?> {
    /**
     * A receiver or argument of the wrong type throws ClassCastException rather than being
     * skipped, and a non-nullable cast such as "as Boolean" also throws on null.
     */
    override fun invoke(p1: Any?): Any? =
        when (index) {
            0 -> {
                val posData = receiver as ShieldPosition
                // Writes the position's symbol, its side ("long" when isLong is true, otherwise
                // "short") and its PnL; a null pnl2usdt is written as an empty string, so the
                // "PnL" key is always set.
                val params = p1 as EventParams
                params.putString("symbol", posData.symbol)
                params.putString("direction", if (posData.isLong) "long" else "short")
                params.putString("PnL", posData.pnl2usdt ?: "")
                Unit
            }
            1 -> {
                val fragment = receiver as RedemptionHistoryFragment
                val loadMore = p1 as Boolean

                val viewModel = fragment.viewModel
                // The page falls back to 1 when there is no adapter to supply a current page.
                val pageNum = fragment.adapter?.currentPage ?: 1
                val pageSize = fragment.pageSize

                val userId = AccountStore.getUserId(ApplicationHolder.getApplication())
                val token = AccountStore.getToken(ApplicationHolder.getApplication())
                // The user counts as logged in only when both id and token are non-empty; for
                // example id "42" with an empty token gives a logged-out state, and no page
                // request is sent.
                val loginState = if (userId.isEmpty() || token.isEmpty()) {
                    LoginStateBase.LoginState(false, userId, token)
                } else {
                    LoginStateBase.LoginState(true, userId, token)
                }
                if (loginState.isLogin) {
                    // The leverage-token redeem list (leverage/token/redeem/list) answers RedemptionHistoryModel.
                    val observer = ServiceRegistry.getSecondary().getRecentOrders(pageNum, pageSize)
                        ?.let { g0_2.j(it) }
                        ?.subscribeWith(RedemptionHistoryObserver(viewModel))
                    // The subscription is added to the view model's composite disposable, so the
                    // view model's disposal ends it; when getRecentOrders yields null, nothing is
                    // subscribed or added.
                    if (observer != null) {
                        viewModel.compositeDisposable.add(observer)
                    }
                }

                // loading takes the loadMore value whether or not a request went out, logged out
                // included.
                fragment.loading = loadMore
                Unit
            }
            2 -> {
                val fragment = receiver as OpenOrderFragment
                // The error argument may be null; a null or any other Throwable ends the branch
                // without a report.
                val error = p1 as Throwable?
                // Only a network exception of the api is reported.
                (error as? AquariusNetworkException)?.let { FinanceApiErrorHandleUtil.reportError(fragment, it) }
                Unit
            }
            3 -> {
                val holder = receiver as OrderHistoryViewHolder
                // The listener is optional; with none set, the call does nothing.
                holder.listener?.invoke()
                Unit
            }
            4 -> {
                val fragment = receiver as TransactionHistoryFragment
                val text = p1 as String
                fragment.onFilterSelected(text)
                Unit
            }
            5 -> {
                val pair = receiver as MarketPair
                val eventParams = p1 as EventParams
                // Only the pair's symbol is added to the tracking parameters.
                eventParams.putString("symbol", pair.symbol)
                Unit
            }
            6 -> {
                val fragment = receiver as SpotTradeFooterFragment
                val target = p1 as ImageView
                // Navigation to the order-history route happens only when navigateToLoginIfNeeded
                // returns true; the tracking event below is sent in either case.
                if (LoginManager.navigateToLoginIfNeeded(fragment.context)) {
                    androidx.appcompat.widget.c.l("/orders/orderHistory").c(fragment.context)
                }
                // The footer's trade view model is its panel state (what its getTradeFragment returns).
                val targetUrl = (fragment.panelState as TradeKlineViewModel).stringProvider.invoke()
                val event = TrackingProvider.create(AppContextHolder.getContext()).cache
                // The event carries the clicked image view, the "oop"/"module" property and the
                // string from the panel's stringProvider with "$url", and is sent once per click.
                event.setViewId(target)
                event.addProperty("oop", "module")
                event.addProperty(targetUrl, "\$url")
                event.send()
                Unit
            }
            7 -> {
                val fragment = receiver as SpotTradeKlineFragment
                val tradeResp = p1 as MarketPair?
                if (fragment.tradeViewModel?.selectedPair != null) {
                    // This block runs only when the trade view model has a selected pair; a
                    // missing base or quote asset shows "--", so base "BTC" with no quote formats
                    // the chart title with "BTC" and "--".
                    val baseAsset = fragment.tradeViewModel?.selectedPair?.baseAsset
                    val quoteAsset = fragment.tradeViewModel?.selectedPair?.quoteAsset
                    val binding = fragment.binding
                    // Without a binding the title is left alone, but the chart refresh below still
                    // runs.
                    if (binding != null) {
                        binding.symbolText.text = fragment.context
                            .getString(
                                com.landaza.finance.R.string.finance_trade_kline_chart_title,
                                baseAsset ?: "--",
                                quoteAsset ?: "--",
                            )
                    }

                    val v = fragment.getContainerLayout()
                    // The chart is refreshed only while its container is visible. Otherwise
                    // pendingShow marks it to be refreshed later.
                    if (v != null && v.visibility == View.VISIBLE) {
                        fragment.onKlineChanged(false)
                    } else {
                        fragment.pendingShow = true
                    }
                }
                Unit
            }
            8 -> {
                val helper = receiver as SpotExchangeCore
                val fragment = helper.fragment
                // The current pair is copied before the refresh event fires, so listeners see the
                // current pair (getAccountId is the current symbol, as initData stores it).
                fragment.pageTag = TradeKlineViewModel.getAccountId()

                // refreshEvent is raised on the owner fragment's state, while syncIntent and
                // isFirstLoad are read from helper.fragment's state; the two can be separate
                // objects.
                val vm = helper.ownerFragment.spotState
                vm.refreshEvent.value = true

                val state = fragment.spotState
                val syncIntent = state.syncIntent
                if (syncIntent != null) {
                    // isBuy true selects tab 1; false, a missing parameter or a null type selects
                    // tab 2.
                    val value = syncIntent.type?.getParam("isBuy") as Boolean?
                    if (value == true) {
                        vm.setTabSelection(1, TradeKlineViewModel.getAccountId())
                    } else {
                        vm.setTabSelection(2, TradeKlineViewModel.getAccountId())
                    }
                    // Clearing the intent makes it apply only once, so a later refresh falls
                    // through to the first-load or no-op path.
                    state.syncIntent = null
                } else if (state.isFirstLoad) {
                    // On the first load with no intent, the tab index comes from
                    // tradeEvents.leverage; isFirstLoad is then cleared so this runs once, and
                    // inputEvent fires afterwards.
                    vm.setTabSelection(vm.tradeEvents.leverage, TradeKlineViewModel.getAccountId())
                    state.isFirstLoad = false
                    vm.inputEvent.value = true
                }
                val flags = UiFlags.shared
                // The shared flag is consumed once: the pending event is set, then the flag is
                // turned off; it is cleared even when getLiveData finds nothing for the key.
                if (flags.enabled) {
                    vm.getLiveData(vm.pendingEventKey)?.setValue(true)
                    flags.enabled = false
                }
                Unit
            }
            9 -> {
                val fragment = receiver as SpotFundsFragment
                val baseAsset = p1 as String
                // 判断是否为 USDT
                if (baseAsset == "USDT") {
                    // A USDT asset opens a fixed market symbol directly instead of searching the
                    // market pairs.
                    val vipData = VipProviderLocator.findVipData()
                    if (vipData != null) {
                        val session = vipData.getSession()
                        session?.openMarketDetail("ASTERUSDT", TradeSynchronizationIntent.MarketDetailFrom.Normal)
                    }
                } else {
                    val resp = fragment.marketViewModel.getMarketData()?.value
                    if (resp != null) {
                        // The first pair whose base asset matches ignoring case wins, so "btc"
                        // matches a pair with base "BTC"; with no market data, no match, no VIP
                        // data or no session, nothing opens.
                        val pair = resp.pairs?.firstOrNull {
                            it.baseAsset.equals(baseAsset, ignoreCase = true) }
                        if (pair != null) {
                            val symbol = pair.symbol
                            val vipData = VipProviderLocator.findVipData()
                            if (vipData != null) {
                                val session = vipData.getSession()
                                session?.openMarketDetail(symbol, TradeSynchronizationIntent.MarketDetailFrom.Normal)
                            }
                        }
                    }
                }

                Unit
            }
            10 -> {
                val fragment = receiver as WeldaNiaFilterDialogFragment
                val v = p1 as AppCompatTextView
                val context = fragment.context
                val contractType = fragment.contractType
                val contractList = fragment.contractTypes
                val intent = Intent(context, WeldaNiaChooseContractsActivity::class.java)
                intent.putExtra("bundle_contract_list", contractList)
                intent.putExtra("bundle_contract_type", contractType)
                // The chooser's result returns to this fragment under request code 1001, so its
                // result handling must look for that code; the contract list and current type go
                // along as extras.
                fragment.startActivityForResult(intent, 1001)
                Unit
            }
            11 -> {
                val fragment = receiver as WeldaNiaHistoryFragment
                val it = p1 as AppStyle
                val mAdapter = fragment.adapter
                mAdapter.style = it
                // notifyDataSetChanged rebinds every row, so rows already on screen pick up the
                // new style.
                mAdapter.notifyDataSetChanged()
                Unit
            }
            12 -> {
                val activity = receiver as WeldaNiaHistoryDetailActivity
                val number = p1 as String
                // Only a first tab that is itself a TextView gets the title; otherwise the cast
                // yields null and nothing changes. For number "12" the text becomes the completed
                // label followed by " (12)".
                val tag: TextView? = activity.tabLayout?.getTabAt(0) as? TextView
                tag?.let {
                    MultiCallbackHelper.setJoinedText(
                        ViewExt.getStringOrEmpty(com.landaza.spot.R.string.spot_grid_running_order_detail_completed),
                        " (",
                        number,
                        ")",
                        it,
                    )
                }
                Unit
            }
            13 -> {
                val activity = receiver as WeldaNiaOrderDetailActivity
                val number = p1 as String
                // Same joining as the completed-orders title, here with the working-orders label,
                // e.g. the working label followed by " (5)" for "5".
                val tag: TextView? = activity.tabLayout?.getTabAt(0) as? TextView
                tag?.let {
                    MultiCallbackHelper.setJoinedText(
                        ViewExt.getStringOrEmpty(com.landaza.spot.R.string.spot_grid_running_order_detail_working),
                        " (",
                        number,
                        ")",
                        it,
                    )
                }
                Unit
            }
            14 -> {
                val fragment = receiver as WeldaNiaWorkingFragment
                val symbol = p1 as String
                val viewModel = fragment.sharedViewModel
                // The symbol goes into the shared view model, so every observer of titleLiveData
                // gets the same title.
                viewModel.titleLiveData.setValue(symbol)
                Unit
            }
            15 -> {
                val component = receiver as SpotPlaceOrderComponent
                val pair = p1 as MarketPair?
                if (pair != null) {
                    component.updateInputScale()
                    val verticalView = component.verticalView
                    if (verticalView != null) {
                        val orderState = component.spotViewModel.stateData
                        verticalView.resetInputs(false, orderState)
                    }
                    // The available-asset view's click listener is removed on every pair change.
                    component.availableAssetView?.setOnClickListener(null)
                    component.updateOrderSymbolInfo()
                    component.updateOrderTypeView()
                    component.verticalView?.setQuoteAsset(component.spotViewModel.stateData.quoteAsset)
                    component.verticalView?.setBaseAsset(component.spotViewModel.stateData.baseAsset)
                    val symbol = pair.symbol
                    // Commission is fetched on the IO scheduler and delivered on the main
                    // scheduler. The component's disposables own the subscription.
                    // The spot trade API (ServiceRegistry's TradeApi) serves the account-tier commission.
                    val observer = ServiceRegistry.getSecondary().getCommission(symbol)
                        ?.subscribeOn(IoScheduler.get())
                        ?.observeOn(MainScheduler.get())
                        ?.subscribeWith(SpotCommissionObserver(component))
                    if (observer != null) {
                        component.disposables.add(observer)
                    }
                }
                Unit
            }
            // Returns whatever PairingEngine.f returns for the error, unchanged.
            16 -> PairingEngine.f(receiver as PairingEngine, p1 as Throwable)
            17 -> {
                val action = receiver as WeldaNiaTradeAction
                val error = p1 as Throwable
                // The error's message is passed as it is and may be null.
                action.invoke(error.message)
                Unit
            }
            18 -> {
                val viewModel = receiver as ConnectViewModel
                val wallet = p1 as Wallet
                viewModel.F(wallet)
                Unit
            }
            19 -> {
                val scope = receiver as dev.chrisbanes.haze.g0_2
                val canvasDrawScope = p1 as DrawScope
                androidx.compose.ui.graphics.layer.b_2.a(canvasDrawScope, scope.f)
                Unit
            }
            // Returns the fragment's formatted trigger price instead of Unit.
            20 -> (receiver as FuturesAdvanceTPSLFragment).formatTriggerPrice(p1 as String)
            21 -> {
                val component = receiver as FragmentComponent<*, *>
                val srcError = p1 as Throwable?
                if (srcError != null) {
                    ErrorReporter.report(component, srcError)
                }
                Unit
            }
            // Returns the view model's result for the new subscription instead of Unit.
            22 -> (receiver as FiatCurrencyRateViewModel).onSubscribeAction(
                p1 as io.reactivex.disposables.Disposable,
            )
            23 -> {
                val popupDialog = receiver as WeldaNiaOrdersHintDialog
                // dismissAllowingStateLoss closes the dialog without throwing when its host's
                // state is already saved.
                popupDialog.dismissAllowingStateLoss()
                Unit
            }
            24 -> {
                val viewModel = receiver as FinanceTradeViewModel
                val data = p1 as CountdownViewModel.CountdownState?
                if (data is CountdownViewModel.CountdownState.RemainingTime) {
                    viewModel.loadingLiveData.postValue(false)
                    val countDown = data.remainingMillis
                    viewModel.startCountdown(data.label, countDown)
                }
                viewModel.stateLiveData.setValue(data)
                Unit
            }
            25 -> {
                val placeOrderPanel = receiver as OneWayPlaceOrderPanel
                val tradeConfig = placeOrderPanel.orderState
                val percent = p1 as Double
                if (AppConfig.debugEnabled) {
                    Log.i("FuturesOneWayPositionMode", "onSeekBarChange $percent")
                }
                try {
                    // Input tracking is off while the text is set from the seek bar, and the
                    // finally block turns it back on even when setting the text throws.
                    placeOrderPanel.amountInputActive = false
                    val inputField = placeOrderPanel.amountField
                    if (inputField != null) {
                        // percent is a fraction and toInt truncates, so 0.25 gives "25%" and 0.999
                        // gives "99%".
                        val ratio = "${(percent * 100).toInt()}%"
                        inputField.setTextInternal(ratio, false)
                    }
                    // The cursor moves to the end of the text just set, so further typing
                    // continues after the percentage.
                    val positionValue = placeOrderPanel.amountField?.editText
                    positionValue?.let { et ->
                        ViewExt.moveCursorToEnd(et)
                    }
                } catch (thr: Exception) {
                    // Exceptions are logged only in debug builds; otherwise they are swallowed and
                    // the recalculation in finally still runs.
                    if (AppConfig.debugEnabled) {
                        b1_2.c("FuturesOneWayPositionMode", thr.toString())
                    }
                } finally {
                    placeOrderPanel.amountInputActive = true

                    if (AppConfig.debugEnabled) {
                        Log.d("FutureCalculation", "Calculate from seekBar progress change")
                    }

                    // Amount and cost are recalculated in finally, so they update even when
                    // setting the text failed: validate runs the max-amount calculation and
                    // clearInputs the cost (initial margin) one, as the position-side switch does.
                    placeOrderPanel.validate()

                    placeOrderPanel.clearInputs()

                    // For TWAP orders the smaller of the parsed long and short amounts sets the
                    // duration; amounts 3 and 5 give 3.
                    if (tradeConfig.orderType.isTWAP()) {
                        val amountPair = OneWayPlaceOrderPanel.parseInputAmount(placeOrderPanel, "LONG") to
                            OneWayPlaceOrderPanel.parseInputAmount(placeOrderPanel, "SHORT")
                        val msg = "Calculate from amount EditText change ${amountPair.first} , ${amountPair.second}"
                        if (AppConfig.debugEnabled) {
                            Log.d("FutureCalculation", msg)
                        }
                        placeOrderPanel.updateTwapDuration(amountPair.first.min(amountPair.second))
                    }
                }
                Unit
            }
            26 -> {
                val closeable = receiver as ResponseBody?
                closeable?.close()
                Unit
            }
            27 -> {
                val viewModel = receiver as AssetOptionsViewModel
                val loadState = p1 as LoadState
                // The load state is wrapped in an Event before it is set on summaryLiveData.
                val value = Event(loadState)
                viewModel.summaryLiveData.setValue(value)
                Unit
            }
            28 -> {
                val fragment2 = receiver as BaseClassicTradeFragment
                val view2 = p1 as View
                // The same view goes into slot 1 of both the header slots and the content slots.
                fragment2.headerSlot.setSlot(1, view2)
                fragment2.contentSlots.setSlot(1, view2)
                Unit
            }
            else -> {
                val encoder = receiver as f_2
                encoder.I(p1 as JsonNode, encoder.a.last())
                Unit
            }
        }
}
