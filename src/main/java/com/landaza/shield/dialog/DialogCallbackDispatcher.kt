/*
 * Routes one-argument callbacks from many unrelated screens through a single class: each instance
 * pairs a receiver object with an integer opcode, and invoke casts the receiver, and usually the
 * argument, to the types that opcode expects before acting on them. The opcodes cover leverage and
 * TP/SL dialogs, asset-option dialog events, WebSocket ticker, balance and account pushes, grid
 * order detail rendering, analytics clicks, and closing of client and session resources. Nothing
 * is kept between calls apart from the two constructor values. A receiver or argument of the wrong
 * type for its opcode throws a ClassCastException at the cast.
 */
package com.landaza.shield.dialog

import android.util.Log
import android.widget.TextView
import androidx.compose.animation.core.a2_2
import androidx.compose.animation.core.j1_2
import androidx.compose.foundation.z1_2
import androidx.constraintlayout.widget.ConstraintLayout
import mw.AssetOptionAction
import mw.AssetOptionAction.ConfirmAction
import mw.AssetOptionAction.NavigationAction
import com.data.datacentral.DataCentral
import com.landaza.util.ApplicationHolder
import com.landaza.base.ext.ViewExt as ResourceUtils
import com.landaza.base.ext.RxExt as RxSchedulers
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.WebSocketPushBean
import androidx.compose.animation.core.a2_2 as WalletEventHandler
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.futures.common.bean.WsFutureAccountBean
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.futures.common.widget.FAQTipsTextView
import com.landaza.futures.common.widget.TrailingStopRateView
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.grid.perp.account.PerpAccountDispatcher
import com.landaza.market.api.bean.MarketEntry
import com.landaza.marketdetail.kline.dialog.KlineDialogActionDispatcher
import com.landaza.marketdetail.kline.dialog.KlineDialogDispatcher
import com.landaza.shield.bean.ShieldTradingFeeType
import com.landaza.shield.history.FutureShieldTabFundsFragment
import com.landaza.shield.trade.ShieldAutoCloseTipDialogFragment
import com.landaza.spot.R.id
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment
import com.landaza.spot.classic.orders.orderdetail.SpotOrderDetailActivity
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.landaza.spot.classic.trade.component.SpotSymbolComponent
import com.landaza.spot.classic.trade.funds.SpotFundsFragment
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.orderdetail.activity.WeldaNiaOrderDetailActivity
import com.landaza.spot.grid.orderdetail.working.fragment.WeldaNiaWorkingFragment
import com.landaza.spot.grid.orderdetail.working.viewmodel.WeldaNiaWorkingViewModel
import app.model.ItemDetails
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.landaza.spot.grid.trade.component.SpotTradeKlineFragment as WeldaNiaKlineComponent
import com.landaza.spot.grid.trade.dialog.WeldaNiaAssetOptionsDialogFragment
import com.landaza.trade.sdk.component.ToggleCallback
import com.landaza.util.BuildFlags
import com.valtatix.appkit.client.Modal
import com.valtatix.sign.client.Sign
import errors.ErrorHandler
import featureflag.AccountSyncSwitch
import futuresconfig.FuturesAccountRepository
import app.currency.FutureMarketDataBlock
import com.landaza.futures.trade.component.MarginTypeChangeListener
import com.landaza.futures.trade.component.TradeHeaderComponent
import app.futures.trade.FutureAccountViewModel
import app.futures.trade.FuturesPositionViewModel
import app.chart.data.TimedDataBlock
import app.kline.AlnoNorNavigator
import app.rallevia.FutureMarketPairWssBean
import gridorder.SpotGridOrderDetail
import io.reactivex.Single
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.garmeto.ProviderLocator
import analytics.TrackingProvider
import com.landaza.base.ext.AppContextHolder
import marketsearch.Shield24hMiniTickerWsResponse
import numberutil.NumberUtils
import router.RouteBuilder
import app.position.live.ShieldMarketDataBlock
import asset.model.AssetWsBean as SpotBalanceEvent
import com.landaza.spot.classic.trade.funds.SpotFundsViewModel
import app.shield.pricing.ShieldPriceValidator
import app.futures.api5.ShieldRepositoryHolder

/**
 * Single-argument callback shared by several screens; [opcode] selects what
 * [receiver] is and what is done with the argument.
 */
class DialogCallbackDispatcher(val receiver: Any?, val opcode: Int): (Any?) -> Unit {
    /**
     * Dispatch is a single when on opcode. Any value not listed, including negatives or anything
     * above 28, falls to the else branch, which invokes the receiver with no argument and ignores
     * p.
     */
    override fun invoke(p: Any?) {
        when (opcode) {
            0 -> {
		(receiver as ShieldAdjustLeverageDialogFragment).apply {
                    // An empty or missing leverage field ends the branch without dismissing, so
                    // the dialog stays open.
                    if (amountEdit?.text.isNullOrEmpty()) return@apply
                    // Text such as "20x" becomes 20 after every "x" is removed and the rest is
                    // trimmed. A non-numeric result such as "abc" gives null from toIntOrNull, so
                    // neither the callback nor dismissDialog runs.
                    amountEdit!!.text.toString().replace("x", "").trim().toString().toIntOrNull()?.let { value ->
                        onLeverageSelected?.invoke(value)
                        dismissDialog()
                    }
                }
	    }

            1 -> {
		(receiver as ShieldPositionTpSlDialogFragment).apply {
                    val position = viewModel
                    val takeProfitState = position.triggerPriceState
                    val stopLossState = position.roeState
                    // The mark price is passed as the entry price, and the estimated liquidation
                    // price is passed separately as the last argument.
                    val entryPrice = NumberUtils.parseDouble(position.selectedPair?.markPrice)
                    val isLongPosition = position.isLong
                    // Only the validator for the position's side is run.
                    val isValidationPassed = if (isLongPosition) {
                        ShieldPriceValidator.validateLongPrices(requireContext(), view, entryPrice, takeProfitState.value.toDoubleOrNull(), stopLossState.value.toDoubleOrNull(), NumberUtils.parseDouble(position.sizeText))
                    } else {
                        ShieldPriceValidator.validateShortPrices(requireContext(), view, entryPrice, takeProfitState.value.toDoubleOrNull(), stopLossState.value.toDoubleOrNull(), NumberUtils.parseDouble(position.sizeText))
                    }
                    // Because apply is inline, this return leaves invoke itself, so a failed
                    // validation sends no quote request.
                    if (!isValidationPassed) {
                        return
                    }
                    // The position id comes from LeverageOrPositionIdSupplier with kind 1 and must
                    // be a String or the cast throws. The request runs on the schedulers set by
                    // RxExt.applySchedulers, and its result goes to a PositionTpSlObserver bound
                    // to this dialog.
                    val observer = ShieldRepositoryHolder.getRepository().checkShieldQuote(LeverageOrPositionIdSupplier(this, 1).invoke() as String, takeProfitState.value.toDoubleOrNull(), stopLossState.value.toDoubleOrNull())
                        .let { RxSchedulers.applySchedulers(it) }
                        .subscribeWith(PositionTpSlObserver(this))
                    // The subscription is handed to the view model's addDisposable rather than
                    // being kept by this callback.
                    position.addDisposable(observer)
                }
	    }

            2 -> {
		(receiver as ShieldSelectTradingFeeTypeDialogFragment).apply {
                    val tradingFeeType = feeType
                    tradingFeeType.isProfit
                    // The dialog is dismissed whatever fee type is selected.
                    dismissDialog()
                }
	    }

            3 -> {
		(receiver as FutureShieldTabFundsFragment).apply {
                    // The argument must be the 24h mini ticker response, or the cast throws.
                    val data = p as Shield24hMiniTickerWsResponse
                    // The message is built in every build but only logged in debug builds. When
                    // the data is null, the size reads "null".
                    val message = "WS Mini Ticker received, data size: " + (data.getData()?.size?.toString())
                    if (BuildFlags.isDebug) {
                        Log.d("FutureShieldTabFundsFragment", message)
                    }
                    // getBlock is asked with true. The update is skipped when no block comes back,
                    // or when the response data is null, because return@let leaves only this let.
                    DataCentral.getBlock(ShieldMarketDataBlock::class.java, true)?.let { notifier ->
                    (notifier as ShieldMarketDataBlock).update24hTickers(this, data.getData() ?: return@let)
                    }
                }
	    }

            // The argument is ignored and the tip dialog is simply dismissed.
            4 -> {
		(receiver as ShieldAutoCloseTipDialogFragment).dismiss()
	    }

            5 -> {
		(receiver as SpotAssetOptionsDialogFragment).apply {
                    // The argument must be an Event whose value is an AssetOptionAction.
                    // ConfirmAction runs an effect, and NavigationAction may navigate.
                    when (val event = (p as Event<*>).value as AssetOptionAction) {
                        is ConfirmAction -> {
                            // With no attached context, the whole invoke returns and the effect is
                            // not run.
                            val ctx = context ?: return
                            parentFragmentManager
                            // handleEffect yields a Single, which is subscribed with one consumer
                            // for success and one for error.
                            handleEffect(ctx, event).subscribe(
                                ConsumerSingleObserver(
                                    com.airbnb.lottie.c(DialogActionDispatcher(this, 4), 16),
                                    com.airbnb.lottie.c(a2_2(24), 14)
                                )
                            )
                        }

                        is NavigationAction -> {
                            // A fragment with no activity returns early, so no navigation is
                            // attempted.
                            val activity = activity ?: return
                            when (event) {

                                is NavigationAction.Transfer -> {
                                    // A Transfer action opens the universal transfer route for the
                                    // event's asset, going from the FUTURE wallet to MAIN, and
                                    // emits true. Every other navigation action does nothing and
                                    // emits false. Both results go to the same consumers below.
                                    RouteBuilder().apply {
                                        path("/funds/universalTransfer")
                                        putString("transferAsset", event.asset)
                                        putString("fromWallet", "FUTURE")
                                        putString("toWallet", "MAIN")
                                        navigate(activity)
                                    }
                                    Single.just(true)
                                }

                                else -> {
                                    Single.just(false)
                                }
                            }.subscribe(
                                ConsumerSingleObserver(
                                    com.airbnb.lottie.c(KlineDialogDispatcher(this, 18), 25),
                                    com.airbnb.lottie.c(j1_2(24), 16)
                                )
                            )
                        }
                    }
                }
	    }

            6 -> {
		(receiver as OrderHistoryFragment).applyFilter(p as String)
	    }

            7 -> {
		(receiver as SpotSymbolComponent).apply {
                    // The clicked ConstraintLayout is the argument and becomes the tracked view.
                    // The tracking event is sent before any dialog opens, so a click is tracked
                    // even when no dialog can be shown.
                    val constraintLayout = p as ConstraintLayout
                    val url = getTradeFragment().stringProvider()
                    TrackingProvider.create(AppContextHolder.getApplication()).cache.apply {
                        setViewId(constraintLayout)
                        addProperty("header", "module")
                        addProperty(url, "\$url")
                    }.send()
                    // The spot trading market dialog appears only when the component has a
                    // fragment and a provider is found. Otherwise the click only sends the
                    // tracking event.
                    fragment?.childFragmentManager?.let { fragmentManager ->
                        ProviderLocator.findProvider(ApplicationHolder.getAppContext())?.createDialog(MarketEntry.SpotTrading, null)?.show(fragmentManager, null)
                    }
                }
	    }

            8 -> {
		(receiver as SpotFundsFragment).apply {
                    (p as SpotBalanceEvent?)?.balances?.let { data ->
                        if (data.isEmpty()) {
                            return@let
                        }
                        // Null or empty balance lists are ignored. Each non-empty push cancels the
                        // pending refreshRunnable and posts it again 3000 ms later. Five pushes 1
                        // s apart therefore run it once, 3 s after the last push, while
                        // refreshTrigger emits at once for each of the five.
                        view?.removeCallbacks(refreshRunnable)
                        view?.postDelayed(refreshRunnable, 3000L)
                        fundsViewModel.refreshTrigger.onNext(Unit)
                    }
                }
	    }

            9 -> {
		(receiver as SpotOpenOrderFragment).viewModel.onOrderUpdate(p as OpenOrder)
	    }

            10 -> {
		(receiver as WeldaNiaHistoryFragment).binding?.refreshLayout?.finishLoadMore(true)
	    }

            11 -> {
		(receiver as WeldaNiaOrderDetailActivity).apply {
                    val searchOrderType = p as SpotGridOrderDetail
                    // The refresh timer, if one exists, is started again on every detail result.
                    refreshTimer?.start()
                    // "NEW" and "WORKING" map to localized strings. Any other status, for example
                    // "CANCELED", is shown as it stands, and a null status shows the common
                    // placeholder.
                    findViewById<TextView>(id.tv_spot_grid_working).text =
                        when (searchOrderType.status) {
                            "NEW" -> getString(com.landaza.spot.R.string.spot_grid_status_new)
                            "WORKING" -> getString(com.landaza.spot.R.string.spot_grid_running_order_detail_working)
                            else -> searchOrderType.status ?: ResourceUtils.getString(com.landaza.common.R.string.placeholder)
                        }
                    // The remaining fields are copied into the views as plain text. Nothing is
                    // written when the binding is null.
                    binding?.apply {
                        tvGridId.text = searchOrderType.gridId
                        tvCreateTime.text = searchOrderType.createTime
                        tvUpdateTime.text = searchOrderType.updateTime
                        tvLowerPrice.text = searchOrderType.lowerPrice
                        tvUpperPrice.text = searchOrderType.upperPrice
                        tvGridCount.text = searchOrderType.gridCount
                        tvInvestment.text = searchOrderType.investment
                        tvSymbol.text = searchOrderType.symbol
                        tvInvestment.text = searchOrderType.investment
                        tvProfit.text = searchOrderType.profit
                    }
                }
	    }

            12 -> {
		(receiver as WeldaNiaWorkingFragment).apply {
                    with(workingViewModel) {
                        // The balance pair as w1_2 kind 12 posts it: first is the close price,
                        // second the "price quoteAsset" label. Both must be Strings or the cast throws.
                        val pair = p as Pair<*, *>
                        val second = pair.second as String
                        val first = pair.first as String
                        // basePrice changes even when the list is empty; the row texts and the
                        // last-price row do not.
                        basePrice = first
                        // The emptiness check is made on gridItems alone, so auxItems are
                        // recomputed only when gridItems has rows.
                        val items = gridItems
                        if (items.isNotEmpty()) {
                            lastPriceItem.subtitle = second
                            // Each buy (gridItems) and sell (auxItems) row's percent is recomputed
                            // from its price against the new close, as buildItems fills it.
                            gridItems.map { it as ItemDetails }.forEach { it.tertiaryText = WeldaNiaWorkingViewModel.formatPercentChange(it.secondaryText, first) }
                            auxItems.map { it as ItemDetails }.forEach { it.tertiaryText = WeldaNiaWorkingViewModel.formatPercentChange(it.secondaryText, first) }
                            // Assigning the LiveData its own value makes its observers run again,
                            // so rows changed in place are redrawn.
                            orderItemsLiveData.value = orderItemsLiveData.value
                        }
                    }
                }
	    }

            13 -> {
		(receiver as WeldaNiaRunningFragment).refreshRunningOrders()
	    }

            14 -> {
		(receiver as WeldaNiaKlineComponent).apply {
                    // The title and chart are redrawn only when the symbol differs from the last
                    // one handled (the grid K-line panel's placeholder). A null symbol is stored as "".
                    if (placeholder != tradeViewModel.symbolLiveData.value) {
                        placeholder = tradeViewModel.symbolLiveData.value as String? ?: ""
                        // A null pair gives null for both assets, so the title then shows "--" in
                        // both places.
                        val baseAssetText = (tradeViewModel.pairLiveData.value as MarketPair?)?.baseAsset
                        val quoteAssetText = (tradeViewModel.pairLiveData.value as MarketPair?)?.quoteAsset
                        getTitleView()?.text = context.getString(com.landaza.finance.R.string.finance_trade_kline_chart_title, baseAssetText ?: "--", quoteAssetText ?: "--")
                        // onKlineChanged is called with false only after the placeholder and title
                        // have been updated.
                        onKlineChanged(false)
                    }
                }
	    }

            15 -> {
		(receiver as WeldaNiaAssetOptionsDialogFragment).apply {
                    // Handled the same way as the spot asset options dialog under opcode 5, with
                    // this dialog's own success and error consumers.
                    when (val event = (p as Event<*>).value as AssetOptionAction) {
                        is ConfirmAction -> {
                            // With no attached context, the whole invoke returns and the effect is
                            // not run.
                            val ctx = context ?: return
                            parentFragmentManager
                            handleEffect(ctx, event).subscribe(
                                ConsumerSingleObserver(
                                    com.airbnb.lottie.c(PerpAccountDispatcher(this, 29), 16),
                                    com.airbnb.lottie.c(androidx.compose.foundation.g0_2(23), 27)
                                )
                            )
                        }

                        is NavigationAction -> {
                            // A fragment with no activity returns early, so no navigation is
                            // attempted.
                            val activity = activity ?: return
                            when (event) {

                                is NavigationAction.Transfer -> {
                                    // A Transfer action opens the same FUTURE to MAIN universal
                                    // transfer route as opcode 5 and emits true. Other navigation
                                    // actions emit false.
                                    RouteBuilder().apply {
                                        path("/funds/universalTransfer")
                                        putString("transferAsset", event.asset)
                                        putString("fromWallet", "FUTURE")
                                        putString("toWallet", "MAIN")
                                        navigate(activity)
                                    }
                                    Single.just(true)
                                }

                                else -> {
                                    Single.just(false)
                                }
                            }.subscribe(
                                ConsumerSingleObserver(
                                    com.airbnb.lottie.c(KlineDialogActionDispatcher(this, 24), 22),
                                    com.airbnb.lottie.c(z1_2(26), 21)
                                )
                            )
                        }
                    }
                }
	    }

            16 -> {
		(receiver as WalletEventHandler).invoke(Modal.Model.g_2((p as Sign.Model.d_2).a))
	    }

            17 -> {
		(receiver as com.valtatix.appkit.ui.routes.connect.i_2).invoke(p as Throwable)
	    }

            18 -> {
		(receiver as com.valtatix.sign.engine.domain.d_2).a0.error("Failed to unsubscribe expired session topic: ${(p as Throwable)}")
	    }

            19 -> {
		(receiver as FAQTipsTextView).apply {
                    // The click event carries module "order_form" and element id "tpsl_info", and
                    // the df_source and pageName values are added before sending.
                    val bury = androidx.compose.foundation.text.selection.w_2.m("\$AppClick", "module", "order_form", "\$element_id", "tpsl_info")
                    bury.addProperty(FinanceTrackConstants.DfSource.UM.dfSource, "df_source")
                    bury.addProperty(FinanceTrackConstants.PageName.UmTrading.pageName, "pageName")
                    // pending is set before send() so that send() posts the event.
                    bury.pending = true
                    bury.send()
                    // The swipe sheet opens only after the event has been sent.
                    showSwipeSheet()
                }
	    }

            20 -> {
		(receiver as FuturesAdvanceTPSLFragment).onAdvanceModeChanged(p as Boolean)
	    }

            21 -> {
		(receiver as FuturesPositionViewModel).apply {
                    val ws = p as WebSocketPushBean<*>
                    // Null data ends invoke. Data of any other type throws at the cast instead of
                    // being skipped.
                    val temp = ws.data as WsFutureAccountBean? ?: return
                    // With the account sync switch on, the timed block for accountDataClass is
                    // refreshed before dispatch. When accountDataClass is null, or no block is
                    // returned, nothing is refreshed.
                    if (AccountSyncSwitch.instance.isEnabled()) {
                        FuturesAccountRepository.getInstance()
                        accountDataClass?.let { DataCentral.getBlock(it, true) }?.let { notifier ->
                        (notifier as TimedDataBlock).refresh()
                        }
                    }
                    // Only the first handler whose event equals the push's event runs: the view
                    // model's own (listen key expiry, account and order updates), then the
                    // subclass's. Events with no handler are ignored after the refresh.
                    (listOf(listenKeyExpiredHandler, accountUpdateHandler, orderTradeUpdateHandler) + wsEventHandlers).find { it.eventName == temp.event }?.let {
                        // The tag includes the thread name, so debug logs show which thread
                        // delivered the push. Both strings are built in every build, but they are
                        // logged only in debug builds.
                        val message = logTag + "-AccountWs(" + Thread.currentThread().name + ")"
                        val message2 = "WebSocketEvents " + temp.event
                        if (BuildFlags.isDebug) {
                            Log.d(message, message2)
                        }
                        it.onEvent(temp)
                    }
                }
	    }

            22 -> {
		// The rebalance request's subscribe (referral ThunkDispatcher 26) hands in the futures account view model.
		(receiver as FutureAccountViewModel).showLoading()
	    }

            23 -> {
		(receiver as TrailingStopRateView).binding.inputField.setTextInternal("2", false)
	    }

            24 -> {
		(receiver as SpotOrderDetailActivity).let {
                    // Failures from the order detail flow go to the shared ErrorHandler together
                    // with this activity.
                    ErrorHandler.handle(it, p as Throwable)
                }
	    }

            25 -> {
		(receiver as ToggleCallback).invoke(p as Boolean)
	    }

            26 -> {
		(receiver as TradeHeaderComponent).apply {
                    // When checkLoginAllowed returns false, no dialog is created.
                    if (checkLoginAllowed()) {
                        getHostFragmentManager()?.let {
                        // The dialog is built for the last AlnoNor symbol and whether that symbol
                        // is isolated in the K-line view model. It reports back through a
                        // MarginTypeChangeListener bound to this component, and it is shown only
                        // when a host fragment manager exists.
                        ChangeMarginTypeDialogFragment.Factory.newInstance(AlnoNorNavigator.getLastAlnoNor(), getKlineViewModel().isIsolated(AlnoNorNavigator.getLastAlnoNor()), MarginTypeChangeListener(this)).show(it, null)
                        }
                    }
                }
	    }

            27 -> {
		(receiver as androidx.lifecycle.LifecycleOwner).let { lifecycleOwner ->
                    val response = p as FutureMarketPairWssBean
                    // With null data, return@let skips the update.
                    DataCentral.getBlock(FutureMarketDataBlock::class.java, true)?.let { notifier ->
                    (notifier as FutureMarketDataBlock).bindOwnerAndUpdate(lifecycleOwner, response.data ?: return@let)
                    }
                }
	    }

            28 -> {
		(receiver as io.ktor.client.engine.HttpClientEngine).close()
	    }

            else -> {
		(receiver as io.ktor.client.plugins.h_2).invoke()
	    }

        }
    }
}
