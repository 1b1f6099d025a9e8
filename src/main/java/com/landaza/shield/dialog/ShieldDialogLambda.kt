/*
 * Runs one of many unrelated callback bodies through a single Function1 class, choosing the body
 * by an integer index fixed at construction. The stored target is cast to the type that index
 * expects, and the single argument, usually an emitted value, a click or an error, is cast as that
 * body needs. Each body then updates the target's view model, views, dialogs or stored settings. A
 * caller must pair each index with the matching target and argument types, because a mismatch only
 * fails at invoke time with a cast exception. Every body but 21 ends in an explicit Unit; 21
 * yields whatever formatQuantity returns.
 */
package com.landaza.shield.dialog

import android.widget.TextView
import androidx.compose.foundation.gestures.d1_2
import app.settings.autolock.AutoLockOption
import app.click.OnClickDispatcher
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.base.component.FragmentComponent
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.ext.ViewExt
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.EventParams
import com.landaza.data.beans.Currency
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.ShieldMarketData
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.finance.trade.TradeLayout
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.futures.common.widget.CoolingOffPeriodWrapTextView
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.marketdetail.currency.CurrencyBottomDialog
import com.landaza.preference.TradeLayoutSwitchActivity
import com.landaza.settings.dialog.AutoLockTimeIntervalDialog
import com.landaza.shield.history.FutureShieldTabFundsFragment
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFilter
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.landaza.spot.classic.trade.LastSpotAlnoNorReader
import com.landaza.spot.classic.trade.component.SpotSymbolComponent
import com.landaza.spot.classic.trade.component.SpotTradeKlineFragment
import com.landaza.spot.classic.trade.exchange.SpotExchangeCore
import com.landaza.spot.classic.trade.funds.FundsObserver
import com.landaza.spot.grid.history.fragment.WeldaNiaFilterDialogFragment
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.historydetail.fragment.WeldaNiaHistoryGridDetailsFragment
import com.landaza.spot.grid.orderdetail.activity.WeldaNiaOrderDetailActivity
import com.landaza.spot.grid.orderdetail.fragment.WeldaNiaDetailsFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.landaza.spot.grid.trade.model.WeldaNiaType
import com.landaza.util.ext.KeyValueStore
import com.landaza.util.model.BaseViewModel
import com.landaza.widget.TipsTextView
import com.valtatix.appkit.ui.routes.connect.ConnectViewModel
import com.valtatix.sign.client.Sign
import com.valtatix.sign.client.SignInterface
import component.ComponentHost
import app.futures.bean.FutureCoolingPeriodBean
import app.currency4.CurrencyRateHolder
import app.finance.WeldaNiaCalculator
import app.version.SpotExchangeInfo
import app.version.VersionUtils
import app.trade.view.OneWayPlaceOrderPanel
import app.position.live.OpenPositionLiveData
import app.position.live.ShieldMarketDataBlock
import app.settings2.StorageManager
import widget.TextJoiner

/**
 * Shared one-argument callback; [caseIndex] selects which body runs against [target].
 */
class ShieldDialogLambda(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Any index outside 0 to 28, including a negative one, falls through to the else body, which
     * assumes a different target type.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // A null emission, or one whose pairs hold no entry with the fragment's symbol, leaves
            // the selected pair and the mark price untouched.
            val fragment = target as ShieldPositionTpSlDialogFragment
            (p1 as ShieldMarketData?)
                ?.pairs
                ?.firstOrNull { it.symbol == fragment.symbol }
                ?.let { matched ->
                    fragment.viewModel.selectedPair = matched
                    // Runs only after a match has been stored as the selected pair.
                    fragment.updateMarkPrice()
                }
            Unit
        }
        1 -> {
            val fragment = target as FutureShieldTabFundsFragment
            // Cast without a null check, so a null host throws here before either block is looked
            // up.
            val component = p1 as ComponentHost
            // Each block is observed only if the host provides it, so a host with only one of the
            // two still wires that one.
            component.getComponent(OpenPositionLiveData::class.java)?.let { block ->
                fragment.observeDataBlock(block, PerpGridAccountCallback2(fragment, 13)::invoke)
            }
            component.getComponent(ShieldMarketDataBlock::class.java)?.let { block ->
                fragment.observeDataBlock(block, TradeComponentCallback(fragment, 23)::invoke)
            }
            Unit
        }
        2 -> {
            val fragment = target as ShieldPositionFragment
            // The cast to List<Nothing>? is unchecked, so any list passes here and its elements
            // are not checked at this point.
            fragment.showPositions(p1 as List<Nothing>?)
            Unit
        }
        3 -> {
            val params = p1 as EventParams
            // Here the target is the pair and the argument is the event's parameter bag: the
            // pair's symbol goes in with a fixed "from" value.
            params.putString("symbol", (target as ShieldMarketPair).symbol)
            params.putString("from", "market_list")
            Unit
        }
        4 -> {
            val fragment = target as SpotAssetOptionsDialogFragment
            fragment.dismiss()
            Unit
        }
        5 -> {
            val fragment = target as SubscriptionHistoryFragment
            val marketViewModel = p1 as MarketViewModel2
            // The observer's kind 16 caches the pairs' precisions from each MarketData.
            marketViewModel.marketData().observe(fragment, ConnectResultObserver(fragment, 16))
            Unit
        }
        6 -> {
            val fragment = target as OrderHistoryFragment
            val enabled = p1 as Boolean
            val filterViewModel = fragment.getFilterViewModel()
            val filterLiveData = filterViewModel.appliedFilter
            // When no filter has been applied yet, a fresh one is created; the cast below throws
            // if the applied filter is some other Filter subtype.
            var filter = filterLiveData.value as Filter?
            if (filter == null) {
                filter = filterViewModel.createFilter()
            }
            (filter as OrderHistoryFilter).enabled = enabled
            StorageManager.getInstance().store.putBoolean("spotOrderHistoryHideFilter", enabled)
            // The same mutated filter object is set again so that LiveData observers are
            // dispatched, since setValue notifies even when the instance is unchanged.
            filterLiveData.value = filter
            filterViewModel.hideFilter = enabled
            // The reload runs only after hideFilter is already set. onApply is optional and
            // skipped when null.
            fragment.reloadOrders()
            filterViewModel.onApply?.invoke()
            Unit
        }
        7 -> {
            val component = target as SpotSymbolComponent
            component.updatePriceChange(p1 as MarketPair?)
            Unit
        }
        8 -> {
            val fragment = target as SpotTradeKlineFragment
            val title = p1 as String?
            val titleView = fragment.getTitleView()
            // Skips the write when the view already shows this title. A null title view skips both
            // the comparison and the write.
            if (titleView?.getText() != title) {
                fragment.getTitleView()?.setText(title)
            }
            Unit
        }
        9 -> {
            val exchangeCore = target as SpotExchangeCore
            val rate = p1 as CurrencyRate?
            if (rate != null) {
                val dataStore = exchangeCore.ownerFragment.spotState
                // The order form is written before the LiveData value, so an observer reading it
                // during dispatch sees the new rate.
                dataStore.tradeEvents.currencyRate = rate
                dataStore.tradeEvent.value = rate
            }
            Unit
        }
        10 -> {
            val fragment = target as FundsObserver
            val rate = p1 as CurrencyRate?
            if (rate != null && !rate.isEmpty()) {
                fragment.onChanged(rate)
            }
            Unit
        }
        11 -> {
            val fragment = target as WeldaNiaFilterDialogFragment
            val data = p1 as MarketData
            // Appends one "base/quote" entry per pair, for example base BTC and quote USDT give
            // "BTC/USDT".
            data.pairs.forEach { pair ->
                fragment.contractTypes.add("${pair.baseAsset}/${pair.quoteAsset}")
            }
            Unit
        }
        12 -> {
            val fragment = target as WeldaNiaHistoryFragment
            fragment.onSymbolSelected(p1 as String?)
            Unit
        }
        13 -> {
            val fragment = target as WeldaNiaHistoryGridDetailsFragment
            val config = p1 as SpotExchangeInfo?
            val gridParams = fragment.tradeState
            // Nothing happens unless the config is present and lists a symbol equal to the open
            // grid's symbol.
            config?.symbols
                ?.firstOrNull { it.getSymbol() == fragment.openGrid?.symbol }
                ?.let { symbolConfig ->
                    gridParams.applyPrecisions(symbolConfig)
                    val openGrid = fragment.openGrid
                    if (openGrid != null) {
                        val gridLowerLimit = openGrid.gridLowerLimit
                        val gridUpperLimit = openGrid.gridUpperLimit
                        val gridCount = openGrid.gridCount.toString()
                        // Only the exact string "ARITH" selects arithmetic; any other value,
                        // including null, gives GEO.
                        gridParams.gridType = if (openGrid.gridType == "ARITH") WeldaNiaType.ARITH else WeldaNiaType.GEO
                        // If either limit or the count is blank, a placeholder is shown instead of
                        // a profit range.
                        if (!gridLowerLimit.isBlank() && !gridUpperLimit.isBlank()
                            && !gridCount.isBlank()
                        ) {
                            val currentConfig = fragment.viewModel.stateLiveData.value
                            // The fee argument is null when the view model holds no state yet.
                            val feeText = if (currentConfig != null) VersionUtils.getVersionOrDefault(currentConfig.weldaNiaConfig) else null
                            // The formatter is chosen by grid type, set two lines above, and cast
                            // to the calculator type.
                            val calculator = when (gridParams.gridType) {
                                WeldaNiaType.ARITH -> fragment.sizeFormatter
                                else -> fragment.priceFormatter
                            } as WeldaNiaCalculator
                            val profitText = calculator.calculateProfitRange(
                                gridLowerLimit,
                                gridParams.pricePrecision,
                                gridUpperLimit,
                                gridCount,
                                feeText
                            )
                            fragment.binding!!.tvProfitPerGrid.setText(profitText)
                        } else {
                            fragment.binding!!.tvProfitPerGrid.setText(
                                ViewExt.getStringOrEmpty(com.landaza.common.R.string.placeholder)
                            )
                        }
                    }
                }
            Unit
        }
        14 -> {
            val activity = target as WeldaNiaOrderDetailActivity
            val completedCount = p1 as String?
            val textView = activity.tabLayout?.getTabAt(1) as? TextView
            if (textView != null) {
                // Joins the label with the count in parentheses, for example a count of "5" gives
                // "<label> (5)".
                TextJoiner.setJoinedText(
                    ViewExt.getStringOrEmpty(com.landaza.spot.R.string.spot_grid_running_order_detail_completed),
                    " (",
                    completedCount,
                    ")",
                    textView
                )
            }
            Unit
        }
        15 -> {
            val fragment = target as WeldaNiaDetailsFragment
            fragment.updateProfitEstimate(p1 as SpotExchangeInfo?)
            Unit
        }
        16 -> {
            val fragment = target as WeldaNiaTradeFragment
            val data = p1 as MarketData?
            if (data?.pairs != null && FragmentUtils.isFragmentActive(fragment)) {
                // The pair is chosen by the last stored grid symbol, not by anything in the
                // emission. Whatever findMarketPair returns is published as is.
                val selectedSymbol = LastSpotAlnoNorReader.getLastWeldaNiaPair()
                val selectedPair = data.pairs.findMarketPair(selectedSymbol)
                fragment.gridTradeState.pairLiveData.value = selectedPair
            }
            Unit
        }
        17 -> {
            val view = target as TipsTextView
            // A disabled view ignores the click. Style 0 shows a sheet, style 1 shows a popup
            // above the view, style 2 calls the listener, and any other style does nothing.
            if (view.mEnable) {
                when (view.tipStyle) {
                    // Styles 0 and 1 show nothing when the tip text is empty.
                    0 -> if (view.tipText.length > 0) {
                        view.showSwipeSheet()
                    }
                    1 -> if (view.tipText.length > 0) {
                        val window = KitToolTipPopupWindow(
                            view.context,
                            view.tipText.toString(),
                            KitToolTipPopupWindow.LineType.MULTIPLELINE,
                            KitToolTipPopupWindow.Placement.ABOVE
                        )
                        // Clicks on the popup's own content go to a dispatcher built around the
                        // window.
                        window.contentView.setOnClickListener(OnClickDispatcher(window, 19))
                        window.showAnchored(view)
                    }
                    2 -> view.tipClickListener?.onTipClick()
                }
            }
            Unit
        }
        18 -> {
            val model = target as ConnectViewModel
            val throwable = p1 as Throwable
            // The flag is reset and the error shown before the throwable is passed on.
            model.l.value = false
            model.showError(throwable.getLocalizedMessage())
            model.c.error(throwable)
            Unit
        }
        19 -> {
            val delegate = target as SignInterface.WalletDelegate
            delegate.onConnectionStateChange(p1 as Sign.Model.b_2?)
            Unit
        }
        20 -> {
            val activity = target as TradeLayoutSwitchActivity
            activity.applyLayout(TradeLayout.PORTRAIT_LEFT)
            Unit
        }
        21 -> {
            val fragment = target as FuturesAdvanceTPSLFragment
            // A null quantity string is formatted as empty text.
            fragment.formatQuantity((p1 as String?).orEmpty())
        }
        22 -> {
            val fragment = target as FragmentComponent<*, *>
            val showLoading = p1 as Boolean?
            if (showLoading == true) {
                fragment.hideLoading()
            } else {
                fragment.finishView()
            }
            Unit
        }
        23 -> {
            val view = target as CoolingOffPeriodWrapTextView
            val period = p1 as FutureCoolingPeriodBean
            // Traced: not logged in gives 1003; logged in and within the cooling duration gives
            // 1002; logged in otherwise gives 1001.
            var viewStatus = 1003
            if (period.isLoggedIn) {
                viewStatus = if (period.inCoolingDuration) 1002 else 1001
            }
            view.viewStatus = viewStatus
            Unit
        }
        24 -> {
            val dialog = target as CurrencyBottomDialog
            val currency = p1 as Currency
            // Choosing the currency that the dialog's rate already has leaves the dialog open and
            // stores nothing.
            if (currency.pair != dialog.rate?.currency) {
                // When the holder has a value, that same instance gets the new currency in place,
                // so readers of the holder see it even if it is not posted.
                var value = CurrencyRateHolder.getInstance().value
                if (value == null) {
                    value = CurrencyRate()
                }
                value.currency = currency.pair
                StorageManager.getInstance()
                // The chosen pair is persisted even when the rate is empty and therefore not
                // posted.
                KeyValueStore.getInstance().putString("quoteCurrency", currency.pair)
                if (!value.isEmpty()) {
                    // postValue delivers to observers later on the main thread, not during this
                    // call.
                    CurrencyRateHolder.getInstance().postValue(value)
                }
                dialog.dismiss()
            }
            Unit
        }
        25 -> {
            // The unified button, placed as the buy and sell buttons are (TradeDialogCallback kind 10).
            val panel = target as OneWayPlaceOrderPanel
            val vm = panel.orderState
            val action = p1 as AsterButton
            // The click is ignored only when logged in and readiness is explicitly false; when
            // logged out, or when readiness is null, the order goes ahead.
            if (LoginManager.isLoggedIn() && vm.isTradingReady.value == false) {
                Unit
            } else {
                // Side and input mode are both set before placeOrder runs.
                panel.sideCode = 11
                vm.inputMode = 11
                val text = panel.unifiedButton?.text?.toString()
                // The button's current text is passed as both text arguments.
                panel.tradeComponent.placeOrder(action, text, text, "BOTH", "LONG")
                Unit
            }
        }
        26 -> {
            val dialog = target as AutoLockTimeIntervalDialog
            val option = p1 as AutoLockOption?
            if (!dialog.optionSelected) {
                dialog.optionSelected = true
                dialog.itemListener.invoke(option)
                dialog.dismiss()
            }
            Unit
        }
        27 -> {
            val model = target as BaseViewModel
            val throwable = p1 as Throwable?
            model.hideLoading()
            model.setError(throwable)
            Unit
        }
        28 -> {
            val action = target as d1_2
            action.invoke(p1 as io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder?)
            Unit
        }
        else -> {
            val builder = target as p50.d_2
            val cause = p1 as Throwable?
            val job = builder.job
            // A null cause completes the job normally; any other cause completes it exceptionally
            // with that cause.
            if (cause == null) {
                job.complete()
            } else {
                job.completeExceptionally(cause)
            }
            Unit
        }
    }
}
