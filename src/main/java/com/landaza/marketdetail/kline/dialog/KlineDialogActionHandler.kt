/*
 * Dispatches a one-argument callback to one of thirty branches, each of which casts the captured
 * target, and usually p1, to the types it needs and then updates a view model, view, dialog,
 * stored setting or websocket subscription. The handler keeps no state beyond target and
 * caseIndex, which are fixed at construction, so an instance runs the same branch on every call.
 * Most branches return Unit, but branch 8 returns a Boolean for use as a predicate and branch 7
 * returns the result of its last call. A target or argument of an unexpected type makes that
 * branch's cast throw.
 */
package com.landaza.marketdetail.kline.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.binding.CheckboxTipsFrameBinding
import app.binding.ListItemTagBinding
import com.finance.happywss.exception.RequestIdNullException
import com.landaza.base.ext.ViewExt
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.PortFolioOverViewBalanceBean
import com.landaza.data.beans.ShieldFundingRateWsBean
import com.landaza.data.beans.UserTrade
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.kline.dialog.viewmodel.FuturesKlineAccountViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineOpenOrderViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.KlineSettingsViewModel
import com.landaza.marketdetail.kline.dialog.viewmodel.OpenOrderItemMapper
import com.landaza.marketdetail.kline.setting.DoubleClickSettingFragment
import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel
import com.landaza.marketdetail.repo.orderhistory.params.FetchOrderHistoryParams
import com.landaza.network.NetworkClient
import com.landaza.notification.NotificationTab
import com.landaza.notification.PriceAlertTypeTracker
import com.landaza.notification.PushSettingsViewModel
import com.landaza.portfolio.asset.AssetViewModel
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.shield.dialog.ShieldBlurToastView
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment
import com.landaza.shield.dialog.ShieldSelectTradingFeeTypeDialogFragment
import com.landaza.shield.trade.ShieldSymbolDataFragment
import com.landaza.spot.R
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment
import com.landaza.spot.classic.orders.openorder.OpenOrderViewModel
import com.landaza.spot.classic.orders.openorder.WebSocketPushTypeToken
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.classic.trade.component.SpotHeaderFragment
import com.landaza.spot.classic.trade.funds.SpotFundsAdapterData
import com.landaza.spot.classic.trade.funds.SpotFundsFragment
import com.landaza.spot.grid.WeldaNiaActivity
import com.landaza.spot.grid.history.fragment.WeldaNiaFilterDialogFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaCompletedGridFragment
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaRunningCompletedFragment
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.util.AppConfig
import error.ErrorReporter
import app.portfolio.BooleanTypeToken
import app.portfolio.ServiceLocator
import app.settings2.StorageManager
import logging.LogUtil
import app.stub.MathUtil
import app.format.NumberParser
import app.portfolio2.BurnSwitchObserver
import sequence.EventSequence
import lorvero.WeldaNiaUtils
import app.domain.UrlBuilder
import websocket.WebSocketClient
import telemetry.WsSettings as WebSocketSettings
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import java.math.BigDecimal

// Runs one of several callbacks on [target]; [caseIndex] selects which one.
class KlineDialogActionHandler(val target: Any, val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Branches 0, 1, 3, 4, 7, 14, 16, 18, 23, 24 and 27 ignore p1 and act only on the target, and
     * branch 20 checks p1's type without using its value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val dialog = target as KlineExtraSettingDialog
                StorageManager.getInstance()
                // Writes false both to the stored kline_decrease_candle_is_fill flag and to
                // bearishSolidState, so after this click the saved preference and the dialog's
                // live state agree.
                StorageManager.getInstance().store.putBoolean("kline_decrease_candle_is_fill", false)
                dialog.getViewModel().bearishSolidState.value = false
                Unit
            }
            1 -> {
                val binding = target as CheckboxTipsFrameBinding
                val checkBox = binding.checkbox
                // Inverts the box's current state, so each call toggles it and two calls restore
                // the original value.
                checkBox.isChecked = !checkBox.isChecked
                Unit
            }
            2 -> {
                val adapter = target as KlineIntervalSettingDialog.IntervalAdapter
                val item = p1 as TypeOptionItem
                // Publishes the picked option through the class-level selectionFlow, where any
                // collector can observe it, and only then runs the adapter's onItemClick; the
                // result of tryEmit is not checked.
                KlineIntervalSettingDialog.selectionFlow.tryEmit(KlineIntervalSettingDialog.SelectionEvent.Selected(item))
                adapter.onItemClick.invoke()
                Unit
            }
            3 -> {
                val dialog = target as KlineSettingOpenOrdersDialog
                val viewModel = dialog.viewModel
                val alignRight = dialog.alignRight
                // The alignment chosen in the dialog goes into the view model's backing
                // _openOrderAlignRight state.
                viewModel._openOrderAlignRight.value = alignRight
                // The in-memory value is set first, then persisted, and only then is the dialog dismissed.
                StorageManager.getInstance().store.putBoolean("kline_open_order_align_right", alignRight)
                dialog.dismiss()
                Unit
            }
            4 -> {
                (target as FuturesKlineAccountViewModel).refresh()
                Unit
            }
            5 -> {
                val viewModel = target as KlineOpenOrderViewModel
                // When showOpenOrders is false the list is ignored and openOrders keeps its old
                // value, and a null list gives an empty one. Example: of 30 orders, 25 match the
                // symbol, so the first 20 of those 25 become items in input order.
                val orders = p1 as List<*>?
                if (viewModel.showOpenOrders.value) {
                    // Only the first 20 open orders of the current symbol are shown
                    viewModel.openOrders.value = orders
                        ?.filter { (it as OpenOrder).symbol == viewModel.symbol.value }
                        ?.take(20)
                        ?.map { OpenOrderItemMapper.toOrderItem(it as OpenOrder) }
                        ?: emptyList()
                }
                Unit
            }
            6 -> {
                val fragment = target as DoubleClickSettingFragment
                // A null value leaves the chart type unchanged; otherwise fromRawValue converts
                // the raw string and the result is written to mutableMainChartType.
                val value = p1 as String?
                if (value != null) {
                    val model = fragment.viewModel
                    val type = DoubleClickSettingViewModel.MainChartType.fromRawValue(value)
                    model.mutableMainChartType.value = type
                }
                Unit
            }
            7 -> {
                val state = target as androidx.compose.foundation.gestures.p_2<*>
                // Packs the rounded x into the high 32 bits, y = 0 into the low bits
                val packed = (MathUtil.roundToInt(state.requireOffset()).toLong() shl 32) or (0L and 0xffffffffL)
                // The branch returns the result of this call instead of Unit.
                j1.k_2(packed)
            }
            8 -> {
                // Acts as a predicate that is true only for a UserTrade whose symbol equals the
                // symbol in the captured params, so passing it to a filter keeps only that
                // symbol's trades.
                val params = target as FetchOrderHistoryParams
                (p1 as UserTrade).symbol == params.symbol
            }
            9 -> {
                val binding = target as ListItemTagBinding
                // A null text leaves the tag's current text in place.
                val text = p1 as String?
                if (text != null) {
                    binding.tag.text = text
                }
                Unit
            }
            10 -> {
                val viewModel = target as PushSettingsViewModel
                val enabled = p1 as Boolean
                // The analytics event is sent with the new state before the view model applies
                // that state to the NEWS tab.
                AppEventTracker.track("push_settings_screen", "account_push_type_switched",
                    PriceAlertTypeTracker(enabled, 1))
                viewModel.setTabPushEnabled(NotificationTab.NEWS, enabled)
                Unit
            }
            11 -> {
                val viewModel = target as AssetViewModel
                // A null argument is stored as is.
                viewModel.currentText.value = p1 as String?
                Unit
            }
            12 -> {
                val fragment = target as PortfolioPerpFundsFragment
                val enabled = p1 as Boolean
                val viewModel = fragment.getViewModel()
                ServiceLocator.getInstance()
                // When the first plain read of the shared instance sees null, it is read again
                // under NetworkClient.lock so an assignment made under that lock by another thread
                // is seen; client is still null if no instance was ever set.
                val client = if (NetworkClient.instance == null) {
                    synchronized(NetworkClient.lock) { NetworkClient.instance }
                } else {
                    NetworkClient.instance
                }
                val url = UrlBuilder.buildUrl("/bapi/futures/v1/private/future/user-fee-burn/update-feeburn-switch")
                val params = mapOf("feeBurn" to enabled)
                // Sends feeBurn set to the switch state to the fee-burn endpoint; the request runs
                // on the RxJava io scheduler, its result goes on the Android main thread to a
                // BurnSwitchObserver for the view model, and the disposable is handed to
                // addDisposable. A null request result means nothing is subscribed.
                NetworkClient.request(client, url, null, params, BooleanTypeToken().type, 18)
                    ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    ?.subscribeWith(BurnSwitchObserver(viewModel))
                    ?.let { viewModel.addDisposable(it as io.reactivex.disposables.Disposable) }
                Unit
            }
            13 -> {
                val fragment = target as DexPortfolioFragment
                // The balance bean, possibly null, is stored in the fragment's overviewBalance
                // holder.
                fragment.overviewBalance.value = p1 as PortFolioOverViewBalanceBean?
                Unit
            }
            14 -> {
                // Detaching does nothing when the toast has no parent or the parent is not a
                // ViewGroup, so a second call has no effect.
                val toastView = target as ShieldBlurToastView
                (toastView.parent as? ViewGroup)?.removeView(toastView)
                Unit
            }
            15 -> {
                val dialog = target as ShieldPositionTpSlDialogFragment
                // In calculate mode the dialog's base value and the incoming text are parsed with
                // NumberParser and the calculator's result is set; otherwise the text goes
                // straight into the stop-loss trigger price field, with null written as an empty
                // string.
                val value = p1 as String?
                if (dialog.calculateMode) {
                    val calculator = dialog.calculatorViewModel()
                    val base = NumberParser.parseDouble(dialog.baseValueText())
                    val input = NumberParser.parseDouble(value)
                    calculator.result.value = calculator.calculate(base, input)
                } else {
                    dialog.binding.etSlTriggerPrice.setTextInternal(value.orEmpty(), false)
                }
                Unit
            }
            16 -> {
                (target as ShieldSelectTradingFeeTypeDialogFragment).dismissAllowingStateLoss()
                Unit
            }
            17 -> {
                val fragment = target as ShieldSymbolDataFragment
                // Only the first pushed entry whose symbol matches the market pair now shown is
                // used, and a push with no match changes nothing.
                val data = (p1 as ShieldFundingRateWsBean).data.firstOrNull {
                    it.symbol == fragment.marketViewModel.getMarketPair()?.symbol
                }
                if (data != null) {
                    val message = "update funding rate from websocket: $data"
                    if (AppConfig.isDebug) {
                        // The matched entry is logged only in debug configuration.
                        Log.d("ShieldSymbolDataFragment", message)
                    }
                    val marketInfo = fragment.fundingViewModel
                    // Any running funding-rate refresh is cancelled before the pushed value is posted.
                    marketInfo.refreshJob?.cancel()
                    // The rate is scaled by 100 and written without an exponent: if parsing yields
                    // 0.0001, the string is 0.0100. postValue allows this call from a non-main
                    // thread.
                    marketInfo.fundingRate.postValue(ViewExt.parseBigDecimal(data.fundingRate)
                        .multiply(BigDecimal.valueOf(100L)).toPlainString())
                    marketInfo.nextFundingTime.tryEmit(data.nextFundingTime)
                }
                Unit
            }
            18 -> {
                (target as SpotAssetOptionsDialogFragment).dismiss()
                Unit
            }
            19 -> {
                val viewModel = target as OpenOrderViewModel
                val requestId = p1 as String?
                val previousId = viewModel.subscriptionKey
                // The view model's earlier subscription is removed first, so a null requestId only
                // unsubscribes and a new one replaces the old subscription instead of adding to
                // it.
                if (previousId != null) {
                    WebSocketClient.secondaryBus().unsubscribe(viewModel, previousId, false)
                }
                if (requestId == null) {
                    Unit
                } else {
                    val bus = WebSocketClient.secondaryBus()
                    val options = EventOptions(127, 0)
                    options.filter = androidx.compose.foundation.gestures.k_2(21)
                    // Every push delivered to this subscriber is routed to an ActionDispatcher
                    // bound to the view model with selector 14.
                    val callback = ActionDispatcher(target = viewModel, selector = 14)
                    val dataType = WebSocketPushTypeToken().type
                    val ownerKey = viewModel.toString()
                    // An empty requestId falls back to the requestId already held by the new
                    // options; if that is null too, RequestIdNullException is thrown before
                    // anything is registered.
                    val requestKey = if (requestId.isEmpty()) options.requestId else requestId
                    if (requestKey == null) {
                        throw RequestIdNullException()
                    }
                    val subscriberKey = org.bouncycastle.jcajce.provider.digest.KeyJoiner.a(requestKey, "_", ownerKey)
                    val subscriber = Subscriber(subscriberKey, "scheduler_io", callback, null, null, null)
                    subscriber.owner = viewModel
                    // A second subscriber with the same key is only logged, and only when
                    // websocket debugging is on.
                    if (bus.hasSubscriber(subscriberKey) && WebSocketSettings.getInstance().config().debug) {
                        LogUtil.log(subscriberKey, " subscriber same event in same lifecycleOwner")
                    }
                    // Each registration takes a fresh sequence number by pre-incrementing the
                    // shared EventSequence counter.
                    options.sequence = ++EventSequence.counter
                    options.dataType = dataType
                    options.requestId = requestKey
                    // Without a topic, the request key is used as the topic.
                    if (options.topic.isNullOrEmpty()) {
                        options.topic = requestKey
                    }
                    val key = SubscriptionKey(requestKey, options)
                    // In debug configuration, a view model that is also a LifecycleOwner stops the
                    // registration with IllegalArgumentException; otherwise registration goes on.
                    if ((viewModel as Any) is androidx.lifecycle.LifecycleOwner) {
                        val message = androidx.appcompat.widget.w_2.p("requestId = ", requestId,
                            " Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle")
                        if (WebSocketSettings.getInstance().config().debug) {
                            throw IllegalArgumentException(message)
                        }
                    }
                    // The subscriber is registered as non-sticky, and the requestId as received is
                    // remembered in subscriptionKey for the unsubscribe on the next call.
                    subscriber.sticky = false
                    WebSocketClient.register(bus, key, subscriber)
                    viewModel.subscriptionKey = requestId
                    Unit
                }
            }
            20 -> {
                val fragment = target as SpotTradeFragment
                // Whatever the Int's value, pull-to-refresh is turned off, and nothing happens
                // when getRefreshLayout returns null.
                p1 as Int
                fragment.getRefreshLayout()?.setEnableRefresh(false)
                Unit
            }
            21 -> {
                val component = target as SpotHeaderFragment
                // Only a true argument acts: with a fragment present and a non-empty
                // subscribedTag, the primary-bus subscription for that tag is removed, while
                // false, a null fragment or an empty tag leave it alone.
                if (p1 as Boolean) {
                    val fragment = component.fragment
                    if (fragment != null) {
                        val requestId = component.tokenViewModel.subscribedTag
                        if (!requestId.isNullOrEmpty()) {
                            WebSocketClient.primaryBus().unsubscribe(fragment, requestId, true)
                        }
                    }
                }
                Unit
            }
            22 -> {
                val fragment = target as SpotFundsFragment
                // The selection is stored before either path runs; a logged-in user gets a list
                // refresh and a logged-out user gets an adapter reset.
                fragment.selection = p1 as SpotFundsAdapterData?
                if (LoginManager.isLoggedIn()) {
                    fragment.refreshList()
                } else {
                    fragment.adapter.reset()
                }
                Unit
            }
            23 -> {
                val activity = target as WeldaNiaActivity
                // Finds the tab whose fragment class name is that of WeldaNiaTradeFragment, and
                // the result is used only when a tab layout exists.
                val belbeBex = activity.getTabItems().firstOrNull {
                    it.getFragmentClassName() == WeldaNiaTradeFragment::class.java.name
                }
                val tabLayout = activity.tabLayout
                if (tabLayout != null) {
                    // If no tab holds WeldaNiaTradeFragment, belbeBex is null and index is -1.
                    val index = activity.getTabItems().indexOf(belbeBex)
                    tabLayout.setCurrentItem(index, false)
                }
                Unit
            }
            24 -> {
                (target as WeldaNiaFilterDialogFragment).dismiss()
                Unit
            }
            25 -> {
                val fragment = target as WeldaNiaCompletedGridFragment
                // A null MarketData passes null pairs to the adapter, and a null adapter skips the
                // call.
                val data = p1 as MarketData?
                fragment.adapter?.setMarketPair(data?.pairs)
                Unit
            }
            26 -> {
                val fragment = target as WeldaNiaRunningCompletedFragment
                // A null grid leaves the fragment's current grid data unchanged.
                val grid = p1 as OpenGrid?
                if (grid != null) {
                    fragment.setGridData(grid)
                }
                Unit
            }
            27 -> {
                // The target is the Context used both to resolve the title and description strings
                // and to show the confirm dialog.
                val context = target as Context
                WeldaNiaUtils.showConfirmDialog(context, context.getString(R.string.spot_grid_stop_trigger),
                    context.getString(R.string.spot_grid_stop_trigger_desc))
                Unit
            }
            28 -> {
                val fragment = target as WeldaNiaRunningFragment
                // A non-null error is reported, the empty state is shown and refresh is turned
                // off; a null error hides the empty state and turns refresh on only when the list
                // has entries.
                val error = p1 as Throwable?
                if (error != null) {
                    ErrorReporter.report(fragment, error)
                    fragment.updateEmptyState(true)
                    fragment.binding.bncRefreshLayout.setEnableRefresh(false)
                } else {
                    fragment.updateEmptyState(false)
                    fragment.binding.bncRefreshLayout.setEnableRefresh(!fragment.isListEmpty())
                }
                Unit
            }
            else -> {
                // Handles every caseIndex not matched above, including negatives and values over
                // 28, so any such index needs a WeldaNiaTradeFragment target.
                val fragment = target as WeldaNiaTradeFragment
                // A null view is passed unchanged to both setSlot calls.
                val view = p1 as View?
                // The place-order view fills slot 1 of both triggers (the symbol view fills 0).
                fragment.loadedHandler.setSlot(1, view)
                fragment.readyHandler.setSlot(1, view)
                Unit
            }
        }
    }
}
