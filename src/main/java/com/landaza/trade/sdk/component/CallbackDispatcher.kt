/*
 * Implements a function object, (Any?) -> Any?, that stands in for many unrelated callbacks. The
 * constructor fixes a receiver and a case number, and each invoke casts the receiver and the
 * argument to the types that case expects before running that case's body. Cases 0 through 28 are
 * matched exactly, and any other number falls to the deposit-reminder transfer branch. Most cases
 * act only through side effects on the receiver and return Unit, while cases 5, 8, 14, 19, 26 and
 * 27 return a computed value instead. No state is kept between calls except the receiver, and a
 * receiver of the wrong class fails at its cast.
 */
package com.landaza.trade.sdk.component

import factories.IndexedFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.R
import androidx.recyclerview.widget.o_2
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.ext.ordinaryRxExt
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.dex.walletconnect.v2.WalletConnectSession
import com.landaza.dexasset.widget.DexSelectChainBottomSheetDialog
import com.landaza.finance.bean.DepthWsBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.finance.trade.TradeLayout
import com.landaza.finance.widgets.PercentItem
import com.landaza.futures.common.data.FuturesFooterTabLayoutPosition
import com.landaza.futures.common.history.dialog.FuturesBaseTradeAnalysisDateFilterDialog
import com.landaza.futures.common.preference.PositionTabLayoutSettingActivity
import com.landaza.futures.common.trade.strategy.FutureBaseOrderStrategyDetailsActivity
import com.landaza.futures.common.widget.FundingRateAndDeliveryTimeView
import com.landaza.futures.preference.multiassets.FuturePositionAdjustmentDialog
import com.landaza.futures.trade.dialog.ScaledOrderExplainDialog
import com.landaza.futures.trade.vu.ordertype.FutureScaledOrder
import com.landaza.grid.perp.share.ShareActionRunnable
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl
import com.landaza.preference.TradeLayoutSwitchActivity
import com.landaza.spot.classic.base.BaseOrderListFragment
import com.landaza.spot.classic.dialog.SpotDepositRemindDialog
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.util.UiThread
import com.landaza.widget.WalletTipsTextView
import com.valtatix.appkit.ui.components.button.g_2
import io.ktor.client.HttpClient
import io.ktor.client.plugins.r_2
import io.ktor.client.plugins.s_2
import io.ktor.client.plugins.i
import io.ktor.client.plugins.k
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date
import java.util.Locale
import app.futures.position.AdjustPositionCallback
import futures.navigation.SessionProvider
import balance.BalanceViewModel
import app.cash.sqldelight.db.SqlPreparedStatement as Statement
import app.portfolio2.PortfolioViewModel
import response.ResponseWrapper
import entry.Entry
import errors.ErrorHandler
import holder.IndexHolder
import response.ApiResponse
import registry.EntryRegistry
import router.Postcard
import storage.RecordQueries
import app.core2.AppStyle
import app.ui.inflate.TpslPanel
import finance.trade.panels.TrackedPanel
import toggle.ToggleController
import orders.viewmodel.PagedViewModel
import app.vm.LoadingViewModel

/**
 * Single-argument callback that runs one of several handlers, selected by [caseIndex],
 * against [receiver].
 */
class CallbackDispatcher(@JvmField val receiver: Any, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The when matches caseIndex exactly, and the argument is cast separately in each branch, so
     * the same parameter can be a button, a list, a statement or a response depending on the case.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The order-book panel's style observer (OffShelvesPanel observes the shared style with
                // the same two writes).
                val receiverObj = receiver as OffShelvesPanel
                val typedValue = value as AppStyle?
                if (typedValue != null) {
                    receiverObj.appStyle = typedValue
                    // The safe call skips the layout when it is not set yet, while the panel's own
                    // field is still updated.
                    receiverObj.orderBookLayout?.appStyle = typedValue
                }
            }
            1 -> {
                val receiverObj = receiver as SpotPlaceOrderComponent
                // The Boolean is only cast and never read; the button and the state are worked out
                // again from the component itself.
                value as Boolean
                // The button refresh runs before updateState; with no vertical view, only the
                // state update happens.
                receiverObj.verticalView?.refreshTradeButton()
                receiverObj.updateState()
            }
            2 -> {
                receiver as g_2
                value as Throwable?
                throw NullPointerException()
            }
            3 -> {
                val receiverObj = receiver as TradeLayoutSwitchActivity
                value as AsterButton?
                val mCurrentTradeLayout = receiverObj.selectedLayout
                val mNewTradeLayout: TradeLayout
                // In a right-to-left default locale, the selected layout goes through mirror()
                // before it is applied; in left-to-right locales it is applied as selected.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    mNewTradeLayout = mCurrentTradeLayout.mirror()
                } else {
                    mNewTradeLayout = mCurrentTradeLayout
                }
                receiverObj.onLayoutChanged(mNewTradeLayout)
                // The activity finishes only after onLayoutChanged returns, so the change is
                // delivered before the screen closes.
                receiverObj.finish()
            }
            4 -> {
                val receiverObj = receiver as IndexHolder
                // A null value clears the holder's index.
                receiverObj.index = value as Int?
            }
            5 -> {
                // The Int argument must be non-null; the resolved amount goes back to the caller
                // instead of Unit.
                return (receiver as TpslPanel).resolveAmount(value as Int)
            }
            6 -> {
                val receiverObj = receiver as FutureScaledOrder
                value as WalletTipsTextView?
                receiverObj.presenter.fragmentManager()?.let {
                    ScaledOrderExplainDialog().showDialog(it, "distributionExplanationDialog")
                }
            }
            7 -> {
                val receiverObj = receiver as FundingRateAndDeliveryTimeView
                val typedValue = value as String?
                val binding = receiverObj.itemFundingRateAndDeliveryTimeBinding
                // The text is written only when the binding exists, but the countdown-end check
                // below runs either way.
                if (binding != null) {
                    binding.fundRateDetails.text = typedValue
                }
                // The countdown has run out
                if (typedValue == "00:00:00") {
                    // The end time is cleared before onCountdownEnd is called, so the listener
                    // sees the countdown already reset; the test is an exact string match, so text
                    // such as "0:00:00" does not trigger it.
                    receiverObj.countdownEndTime = null
                    receiverObj.onCountdownEnd?.invoke()
                }
            }
            8 -> {
                // Tests whether the raw value is in the receiver collection; a null value is
                // checked like any other element.
                return (receiver as Collection<*>).contains(value)
            }
            9 -> {
                val receiverObj = receiver as ToggleController
                val it = value as Boolean
                // A null value fails the Boolean cast. True calls onEnabled on the model host if
                // there is one, and false goes through the static disabled handler.
                if (it) {
                    receiverObj.getModelHost()?.onEnabled()
                } else {
                    ToggleController.handleDisabled(receiverObj)
                }
            }
            10 -> {
                val receiverObj = receiver as r_2<Any, Any>
                val scope = value as HttpClient
                val scopeDeferred = scope.i.f(s_2.a, IndexedFactory(24))
                // The value built by receiverObj.b from the entry stored under the receiver's key
                // is passed to receiverObj.a with the client, and only then is it stored under the
                // same key through scopeDeferred; the lookup is cast without a null check.
                val plugin = receiverObj.b(scope.k.b[receiverObj.key] as (Any) -> Unit)
                receiverObj.a(scope, plugin)
                scopeDeferred.b(receiverObj.key, plugin)
            }
            11 -> {
                val receiverObj = receiver as LoadingViewModel
                value as io.reactivex.disposables.Disposable?
                // On subscribe the loading state goes up (BaseViewModel's, as DispatchLambda kind 18 does
                // for its view model's requests).
                receiverObj.showLoading()
            }
            12 -> {
                val receiverObj = receiver as TrackedPanel
                value as AppStyle?
                receiverObj.onBindData()
            }
            13 -> {
                val receiverObj = receiver as FuturesBaseTradeAnalysisDateFilterDialog<*>
                // Because of erasure, the pair's element types are not checked at run time; a null
                // clears the range.
                receiverObj.dateRange = value as Pair<Date, Date>?
            }
            14 -> {
                // Compares by symbol only, so an item counts as present when its symbol is in the
                // set, whatever its other fields hold.
                return (receiver as Set<*>).contains((value as MarketFavoriteItem).symbol)
            }
            15 -> {
                val receiverObj = receiver as RecordQueries.Params
                val statement = value as Statement
                // Indexes 0 and 1 bind the key as a long and the value as a string, and they must
                // match the placeholder order in the statement's SQL.
                statement.bindLong(0, receiverObj.key)
                statement.bindString(1, receiverObj.value)
            }
            16 -> {
                val receiverObj = receiver as PositionTabLayoutSettingActivity
                val bean = value as FuturesFooterTabLayoutPosition?
                bean?.positions?.get(receiverObj.positionTabType)?.let { item ->
                    if (receiverObj.tabs == null) {
                        // On the first non-null result, the tab list is copied, the adapter is
                        // created and the touch helper is attached. Later results only replace the
                        // list's contents (the adapter holds this list) and refresh the adapter.
                        val tabs = ArrayList(item)
                        receiverObj.tabs = tabs
                        val mAdapter = PositionTabLayoutSettingActivity.PositionTabAdapter(
                            receiverObj, tabs, androidx.compose.foundation.text.q_2(o = receiverObj, i = 7) as (String, viewholder.BaseViewHolder<*>) -> Unit
                        )
                        // binding!! throws if the view binding is gone when a result arrives.
                        receiverObj.binding!!.recyclerView.adapter = mAdapter
                        // Attach the touch helper to the tab list; the served ItemTouchHelper detaches it from any previous
                        // list first, reads the swipe velocities and touch slop from the new one, and does nothing for the same list.
                        (receiverObj.itemTouchHelper.value as o_2?)?.attachToRecyclerView(receiverObj.binding!!.recyclerView)
                    } else {
                        receiverObj.tabs!!.run { clear(); addAll(item) }
                        // notifyDataSetChanged redraws every row; when no adapter is set, nothing
                        // is refreshed.
                        receiverObj.binding!!.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }
            }
            17 -> {
                val receiverObj = receiver as OrderBookServiceImpl
                // A null depth push is forwarded as it is, and the service acts on it later on the
                // UI thread rather than during this call.
                val bean = value as DepthWsBean?
                // ShareActionRunnable's depth kind hands the push to the service on the UI thread.
                UiThread.post(ShareActionRunnable(5, receiverObj, bean))
            }
            18 -> {
                val receiverObj = receiver as PercentItem
                value as TextView?
                receiverObj.percent?.let {
                    receiverObj.onClick?.invoke(it.toDouble())
                }
            }
            19 -> {
                // Returns true when the bundle lacks the key, so keys that are already present are
                // filtered out.
                return !(receiver as Bundle).containsKey(value as String?)
            }
            20 -> {
                val receiverObj = receiver as FuturePositionAdjustmentDialog
                val bean = value as FuturePosition?
                receiverObj.viewModel?.let { futureDialog ->
                    val symbol = bean!!.symbol
                    val isIsolation = bean.isolated
                    // An isolated position is sent as ISOLATED and any other as CROSSED; with no
                    // session or balance provider, nothing is subscribed.
                    SessionProvider.getSession()?.balanceProvider?.changeMarginType(symbol, if (isIsolation) "ISOLATED" else "CROSSED")?.let {
                        it.ordinaryRxExt().subscribeWith(
                            AdjustPositionCallback(futureDialog, symbol, isIsolation)
                        )
                    }?.let {
                        // The subscription is added to the view model's composite disposable so
                        // that it is disposed together with the others held there.
                        futureDialog.compositeDisposable.add(it)
                    }
                }
                // Confirm stays disabled while the list still holds an isolated position (the dialog's own
                // test); a missing adapter counts as none, so the confirm button stays enabled.
                val inProgress = receiverObj.adapter?.hasIsolatedPositions() ?: false
                // The button state is updated right after the request is issued, not when the
                // request completes.
                val binding = receiverObj.binding
                if (binding != null) {
                    binding.btnConfirm.isEnabled = !inProgress
                }
            }
            21 -> {
                val receiverObj = receiver as BaseOrderListFragment<*, *, *, *>
                value as List<*>?
                receiverObj.refreshLayout?.finishRefresh(true)
            }
            22 -> {
                val receiverObj = receiver as BalanceViewModel
                val bean = value as ApiResponse<*>
                val amountText = receiverObj.amountText
                val data = bean.data as String?
                var plain: String? = null
                if (data != null) {
                    // BigDecimal(String) throws NumberFormatException on text that does not parse
                    // as a number.
                    val decimal = BigDecimal(data)
                    // Zero is rebuilt with scale 0, so "0.000" shows as "0"; other values drop
                    // trailing zeros, and for example "1500.00" becomes 1.5E+3 and then prints as
                    // "1500" through toPlainString.
                    val stripped = if (decimal.signum() == 0) {
                        BigDecimal(BigInteger.ZERO, 0)
                    } else {
                        decimal.stripTrailingZeros()
                    }
                    plain = stripped.toPlainString()
                }
                // A null data field sets null, which clears the shown amount.
                amountText.setValue(plain)
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val receiverObj = receiver as PagedViewModel<Any?, *, *>
                val remoteTradeMatchList = value as List<*>?
                synchronized(receiverObj) {
                    if (!remoteTradeMatchList.isNullOrEmpty()) {
                        val current = receiverObj.items
                        // A new list is assigned instead of changing the current one, so holders
                        // of the old list see it unchanged; null or empty pages leave items
                        // untouched.
                        val list = if (current != null) ArrayList<Any?>(current) else ArrayList<Any?>()
                        list.addAll(remoteTradeMatchList)
                        receiverObj.items = list
                    }
                }
            }
            24 -> {
                val receiverObj = receiver as DexSelectChainBottomSheetDialog
                val bean = value as WalletConnectSession
                // The listener receives the session before the dialog closes;
                // dismissAllowingStateLoss avoids the exception raised when the host's state is
                // already saved.
                receiverObj.onChainSelected?.invoke(bean)
                receiverObj.dismissAllowingStateLoss()
            }
            25 -> {
                val receiverObj = receiver as FutureBaseOrderStrategyDetailsActivity
                value as AsterButton?
                // The loaded detail (the one the screen shows) is sent through the strategy view model.
                receiverObj.getTpslViewModel().strategyDetail.value?.let {
                    val model = receiverObj.getTpslViewModel()
                    // With no loaded detail, nothing is requested.
                    model.launchRequest(androidx.compose.foundation.text.contextmenu.internal.d_2<Any?>(22, model, it))
                }
            }
            26 -> {
                val receiverObj = receiver as EntryRegistry
                val entry = value as Entry
                // True only when no entry with the same spec id is registered yet, so a second
                // entry with a known id yields false.
                return !receiverObj.entries.containsKey(entry.spec.id)
            }
            27 -> {
                // Delegates to the static handler with the receiver passed explicitly and returns
                // whatever it returns.
                return ErrorHandler.handleError(receiver as ErrorHandler, value as Throwable?)
            }
            28 -> {
                val receiverObj = receiver as PortfolioViewModel
                // A null response clears the overview data; otherwise the wrapper's result, which
                // may itself be null, is set through an unchecked cast to MutableLiveData.
                val bean = value as ResponseWrapper<*>?
                if (bean != null) {
                    (receiverObj.overviewData as MutableLiveData<Any?>).setValue(bean.result)
                } else {
                    receiverObj.overviewData.setValue(null)
                }
            }
            else -> {
                val receiverObj = receiver as SpotDepositRemindDialog
                value as AsterButton?
                val postcard = Postcard()
                postcard.setPath("/dex/transfer")
                postcard.withString("bundle_direction", "FUTURE_MAIN")
                postcard.withString(
                    "transferAsset",
                    when (receiverObj.type) {
                        0 -> receiverObj.quoteAsset
                        1 -> receiverObj.baseAsset
                        else -> receiverObj.quoteAsset
                    }
                )
                postcard.navigation(receiverObj.context)
                // Navigation starts with the dialog's context before the dialog is dismissed.
                receiverObj.dismissAllowingStateLoss()
            }
        }
        // Shared result for the branches that do not return early.
        return Unit
    }
}
