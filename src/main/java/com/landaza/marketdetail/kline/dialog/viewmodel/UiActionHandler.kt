/*
 * Routes many unrelated screen callbacks through one Function1 and picks the behaviour from the
 * integer case id given at construction. Each call casts the stored outer object and the argument
 * p1 to the types that case expects, so a mismatched id or argument fails at the cast. The cases
 * cover position lists, chart settings, trading rules, portfolio funds, biometric lock settings,
 * order lists and filters, spot trading panels, grid trading screens and preference lists. Most
 * cases update views, LiveData or view models and fall through to Unit. Case 1 returns a Boolean,
 * case 10 returns a completed Completable and case 26 returns a String. No state is kept between
 * calls beyond the two constructor fields.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.settings.autolock.AutoLockOption
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.component.FragmentComponent
import com.landaza.base.ext.stringOf
import com.landaza.base.fragment.BaseFragment
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.ShieldMarketData
import com.landaza.dexasset.deposit.DexDepositObserver
import com.landaza.finance.R.layout
import com.landaza.finance.bean.OpenOrder
import com.landaza.finance.bean.SymbolFilterBean
import com.landaza.finance.bean.convertSymbolFilterBean
import com.landaza.finance.widgets.dialogs.TradeSearchBottomListDialog
import com.landaza.futures.common.features.advancetpsl.FuturesAdvanceTPSLFragment
import com.landaza.market.net.viewmodel.CurrencyRateCallback
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.market.net.viewmodel.SubscriptionViewModel
import com.landaza.marketdetail.currency.ChooseCurrencyDialog
import com.landaza.marketdetail.kline.setting.vm.ChartTypeSettingViewModel
import com.landaza.marketdetail.tradingrules.TradingRulesFragment
import com.landaza.marketdetail.tradingrules.TradingRulesViewModel
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import com.landaza.portfolio.asset.PortfolioPerpFundsFragment
import com.landaza.portfolio.dashboard.DexPortfolioFragment
import com.landaza.settings.BiometricVerifyActivity
import com.landaza.settings.SettingBiometricActivity
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryFragment
import com.landaza.spot.classic.funds.history.subscription.SubscriptionHistoryObserver
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.orders.openorder.OpenOrderViewModel
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryDateFilter
import com.landaza.spot.classic.orders.pairchooser.PairChooserFragment
import com.landaza.spot.classic.orders.tradehistory.TradeHistoryFilterViewModel
import com.landaza.spot.classic.trade.component.SpotOrderBookComponent
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.spot.classic.trade.component.SpotTradeFooterFragment
import com.landaza.spot.classic.trade.exchange.SpotExchangeCore
import com.landaza.spot.classic.trade.openorder.SpotOpenOrderFragment
import com.landaza.spot.grid.agreement.activity.WeldaNiaAgreementActivity
import com.landaza.spot.grid.history.fragment.WeldaNiaFilterDialogFragment
import com.landaza.spot.grid.orderdetail.activity.WeldaNiaOrderDetailActivity
import com.landaza.spot.grid.orderdetail.working.fragment.WeldaNiaWorkingFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.landaza.trade.sdk.component.OffShelvesPanel
import com.landaza.trade.sdk.data.PredictionInfo
import com.landaza.trade.sdk.preferences.optionlist.PreferencesOptionListFragment
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationAdapter
import com.landaza.util.ApplicationHolder
import com.landaza.util.DebugConfig
import com.landaza.util.LoginChecker
import com.landaza.util.ext.StorageHolder
import com.landaza.util.model.BaseViewModel
import app.currency4.CurrencyRateHolder
import datacenter.DataCenter
import component.ComponentHost
import datablock.DataBlocks
import orders.viewmodel.FilterViewModel
import app.format.FormatUtils
import app.futures.trade.FuturesAccountViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainScheduler
import response.ResponseWrapper
import app.click.ObserverDispatcher
import com.airbnb.lottie.c as FunctionAdapter
import account.AccountStore
import app.position.live.OpenPositionLiveData
import storage.StorageManagerHolder
import app.services.ServiceRegistry
import app.trade.kline.TradeKlineViewModel
import app.wallet2.UserAssetsDataBlock
import com.landaza.base.manager.LoginManager
import java.util.ArrayList
import java.util.Calendar

/**
 * 将匿名 lambda 收编为具名类，按 [_caseId] 分派到各 case。
 */
class UiActionHandler(@JvmField val _outer: Any?, @JvmField val _caseId: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // Every branch first casts _outer, so the case id fixes which owner type this handler may be
    // built with.
    when (_caseId) {
      0 -> {
        // Rebuilds the positions shown for the chart symbol whenever market data changes; the
        // market data itself only feeds the debug log.
        val vm = _outer as ShieldKlineAccountViewModel
        val symbol = vm.symbol
        val changed = p1 as ShieldMarketData
        DataCenter.getInstance()
        // Used only for logging; it stays null when the block or its value is missing.
        val positionCount = (DataBlocks.get(OpenPositionLiveData::class.java)?.value as List<*>?)?.size
        if (DebugConfig.isDebug) Log.d("ShieldKlineAccount",
            "market changed length: ${changed.pairs?.size}, positions size: $positionCount, symbol: ${symbol.value}")
        DataCenter.getInstance()
        @Suppress("UNCHECKED_CAST")
        val positions = DataBlocks.get(OpenPositionLiveData::class.java)?.value as List<ShieldPosition>?
        val filtered = positions
            ?.filter { it.symbol == symbol.value }
            ?.map { ShieldPositionMapper.toShieldPositionItem(it) } ?: emptyList()
        if (DebugConfig.isDebug) Log.d("ShieldKlineAccount", "new positions size: ${filtered.size}")
        // Positions come from the shared OpenPositionLiveData block, not from the market update:
        // with positions for BTC, ETH and BTC and symbol BTC, two items are assigned, and a
        // missing block assigns an empty list.
        vm.positions.value = filtered
      }
      1 -> {
        val vm = _outer as ChartTypeSettingViewModel
        // Returns true when the list holds at least as many entries as vm.options; a null list
        // counts as zero, so with three options null gives false and three entries give true.
        val list = p1 as List<*>?
        return ((list?.size ?: 0) >= vm.options.size)
      }
      2 -> {
        val fragment = _outer as TradingRulesFragment
        val viewModel = p1 as TradingRulesViewModel.ViewState
        // Loading only hides the empty view and leaves the list and the refresh indicator as they
        // were; the other states also stop the pull-to-refresh.
        when(viewModel) {
          is TradingRulesViewModel.ViewState.Loading -> {
            fragment.emptyView?.visibility = View.GONE
          }
          is TradingRulesViewModel.ViewState.Success -> {
            fragment.emptyView?.visibility = View.GONE
            fragment.rulesList?.visibility = View.VISIBLE
            // The adapter's items are replaced wholesale, so rows from an earlier load never
            // linger.
            fragment.ruleAdapter.items.clear()
            fragment.ruleAdapter.items.addAll(viewModel.rows)
            fragment.ruleAdapter.notifyDataSetChanged()
            fragment.refreshLayout?.finishRefresh()
          }
          is TradingRulesViewModel.ViewState.Empty -> {
            fragment.rulesList?.visibility = View.GONE
            fragment.emptyView?.visibility = View.VISIBLE
            fragment.refreshLayout?.finishRefresh()
          }
          is TradingRulesViewModel.ViewState.Error -> {
            // Error is laid out exactly like Empty: list hidden, empty view shown.
            fragment.rulesList?.visibility = View.GONE
            fragment.emptyView?.visibility = View.VISIBLE
            fragment.refreshLayout?.finishRefresh()
          }
        }
      }
      3 -> {
        val fragment = _outer as DexFutureFundsAssetsFragment
        // A null APY leaves the shown value untouched; otherwise it is formatted to four decimal
        // places under the "ASBNB" key.
        val apy = p1 as String?
        if (apy != null) fragment.updateApy("ASBNB", FormatUtils.formatPercentFourPlaces(apy))
      }
      4 -> {
        val fragment = _outer as PortfolioPerpFundsFragment
        val host = p1 as ComponentHost
        // The fragment is the lifecycle owner, so the observer stops with it; a host without the
        // StorageManagerHolder block observes nothing.
        host.getBlock(StorageManagerHolder::class.java)?.observe(fragment, DexDepositObserver(fragment, 12))
      }
      5 -> {
        val fragment = _outer as DexPortfolioFragment
        fragment.refreshConnectedWallet()
      }
      6 -> {
        val activity = _outer as BiometricVerifyActivity
        // Sends the whole task to the background instead of finishing the activity; passing true
        // lets this work even when the activity is not the task root.
        activity.moveTaskToBack(true)
      }
      7 -> {
        val activity = _outer as SettingBiometricActivity
        val option = p1 as AutoLockOption
        activity.lockTimeInterval = option.durationSeconds
        ApplicationHolder.getAppContext()
        // The chosen duration is kept both on the activity and in storage under
        // "sp_biometric_lock_time_interval", and the tip text then shows its label.
        StorageHolder.get().setInt(option.durationSeconds, "sp_biometric_lock_time_interval")
        activity.binding.settingSecurityLockTipTv.text = option.label
      }
      8 -> {
        val fragment = _outer as SubscriptionHistoryFragment
        val isRefresh = p1 as Boolean
        val viewModel = fragment.viewModel
        // Falls back to page 1 when there is no adapter yet.
        val page = fragment.adapter?.currentPage ?: 1
        val pageSize = fragment.pageSize
        val token = AccountStore.getToken(ApplicationHolder.getAppContext())
        val userId = AccountStore.getUserId(ApplicationHolder.getAppContext())
        // Logged in only when both token and user id are non-empty; an empty token with a user id
        // still counts as logged out.
        val loginState = if (token.isEmpty() || userId.isEmpty()) LoginChecker.LoginState(false, token, userId)
            else LoginChecker.LoginState(true, token, userId)
        if (loginState.isLoggedIn) {
          // The leverage-token purchase list (leverage/token/purchase/list) answers SubscriptionHistoryModel.
          val observer = ServiceRegistry.getSecondary().getOrderList(page, pageSize)
              ?.let { androidx.compose.animation.g0_2.j(it) }
              ?.subscribeWith(SubscriptionHistoryObserver(viewModel))
          // The subscription is held by the view model's composite disposable so it is released
          // with the view model; a null request adds nothing.
          if (observer != null) viewModel.compositeDisposable.add(observer)
        }
        // Set whether or not a request was made, so a logged-out user still sees the loading flag
        // follow isRefresh.
        fragment.loading = isRefresh
      }
      9 -> {
        val fragment = _outer as OpenOrderFragment
        val openHeader = p1 as LinearLayout
        val fractionManager = fragment.childFragmentManager
        val pairs = fragment.openOrderViewModel.marketPairs
        val list = ArrayList<SymbolFilterBean>()
        // Prediction-market symbols are dropped from the choices; pairs with a null symbol are
        // kept.
        pairs?.filterNot { pair ->
          val symbol = pair.symbol
          symbol != null && PredictionInfo.PREDICTION_SYMBOL_SUFFIX_REGEX.containsMatchIn(symbol)
        }?.forEach { pair -> list.add(
              SymbolFilterBean(pair.baseAsset, null, pair.quoteAsset)) }
        // The "All" entry goes in at index 0, after the pairs are added, so it always heads the
        // list.
        list.add(0, convertSymbolFilterBean(stringOf(R.string._all)))
        // The dialog is created on first use and cached on the fragment, so later taps reuse the
        // same instance.
        val dialogFragment = fragment.bottomListDialog ?: TradeSearchBottomListDialog().also { fragment.bottomListDialog = it }
        // The current label is preselected, falling back to "All" when none is set.
        dialogFragment.setKeywordAndSymbols(fragment.openOrderViewModel.allLabel.value ?: stringOf(R.string._all), list)
        // A picked symbol becomes the list's symbol filter (the label mergedOrders filters by).
        dialogFragment.onItemSelected = { symbol -> fragment.openOrderViewModel.allLabel.value = symbol }
        dialogFragment.show(fractionManager, null)
      }
      10 -> {
        val viewModel = _outer as OpenOrderViewModel
        val response = p1 as ResponseWrapper<*>
        @Suppress("UNCHECKED_CAST")
        val data = response.result as List<OpenOrder>?
        data?.forEach { order ->
          val symbol = order.symbol
          // Symbols match case-insensitively, so "btcusdt" takes its precision from "BTCUSDT";
          // orders without a matching pair keep their own minTrade and tickSize.
          viewModel.marketPairs?.firstOrNull { it.symbol.equals(symbol, ignoreCase = true) }?.apply {
            order.minTrade = FormatUtils.getMagnitude(minTrade)
            order.tickSize = FormatUtils.getMagnitudeOr(8, tickSize)
          }
        }
        @Suppress("UNCHECKED_CAST")
        (viewModel.orders as MutableLiveData<List<OpenOrder>?>).postValue(data)
        // Posts true when the result is null or empty.
        viewModel.loadingData.postValue((response.result as Collection<*>?).isNullOrEmpty())
        // Emits a completed Completable so the calling chain continues once the values are posted.
        return Completable.complete()
      }
      11 -> {
        val fragment = _outer as PairChooserFragment
        val filter = p1 as Filter.FilterBuilder
        // Only TradeHistory picks the trade-history filter; every other origin uses the
        // order-history date filter.
        val filterClass: Class<out ViewModel> = when (fragment.from) {
          PairChooserFragment.Companion.From.OrderHistory -> OrderHistoryDateFilter::class.java
          PairChooserFragment.Companion.From.TradeHistory -> TradeHistoryFilterViewModel::class.java
          else -> OrderHistoryDateFilter::class.java
        }
        // The filter view model comes from the activity's store, so it is the same instance other
        // fragments of that activity observe.
        val viewModel = fragment.activity?.let {
          ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras)
              .get(filterClass) as FilterViewModel<*>
        }
        // The chosen pair goes into a copy of the shown filter (a new one when none is shown yet),
        // which is then applied.
        viewModel?.let { vm ->
          val applied = (vm.appliedFilter.value ?: vm.createFilter()).copy()
          applied.pair = filter
          vm.applyFilter(applied)
        }
        // Closes the chooser after the filter is applied; with no activity, neither step runs.
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
      }
      12 -> {
        val footer = _outer as SpotTradeFooterFragment
        // Works only when p1 is true and the footer pager shows the page at index 1.
        if ((p1 as Boolean)) {
          val binding = footer.binding
          if (binding != null && binding.pager.currentItem == 1) {
            // Assets are refreshed only when a user is logged in.
            if (LoginManager.isLoggedIn()) {
              DataBlocks.get(UserAssetsDataBlock::class.java)?.refresh()
            }
            val subscriptionViewModel = ViewModelProvider(footer.viewModelStore, footer.defaultViewModelProviderFactory)
                .get(SubscriptionViewModel::class.java)
            // The rate holder is created lazily before its value is read.
            if (CurrencyRateHolder.instance == null) {
              CurrencyRateHolder.instance = CurrencyRateHolder()
            }
            val currencyRate: LiveData<CurrencyRate> = CurrencyRateHolder.instance!!
            val rateMissing = currencyRate.value == null || currencyRate.value!!.isEmpty()
            // A rate that is null or empty triggers a fetch, and the loading flag stops a second
            // fetch while one is in flight.
            if (rateMissing && !subscriptionViewModel.loading) {
              subscriptionViewModel.loading = true
              // The request runs on the IO scheduler, its result is delivered on the main thread,
              // and it is disposed with the view model.
              subscriptionViewModel.disposables.add(
                  Observable.just(1)
                      .flatMap(FunctionAdapter(androidx.compose.foundation.layout.u0_2(17), 17) as io.reactivex.functions.Function<Int, Observable<Any?>>)
                      .subscribeOn(IoScheduler.get())
                      .observeOn(MainScheduler.get())
                      .subscribeWith(CurrencyRateCallback(subscriptionViewModel)))
            }
            if (CurrencyRateHolder.instance == null) {
              CurrencyRateHolder.instance = CurrencyRateHolder()
            }
          }
        }
      }
      13 -> {
        val core = _outer as SpotExchangeCore
        val fragment = core.fragment
        // The symbol is refreshed before either branch runs (the pair in pageTag, as initData keeps it).
        fragment.pageTag = fragment.spotState.currentSymbol()
        // true refreshes market data through the fragment-scoped MarketViewModel2; false signals
        // the trade page's refresh event instead.
        if ((p1 as Boolean)) {
          ViewModelProvider(fragment.viewModelStore, fragment.defaultViewModelProviderFactory,
              fragment.defaultViewModelCreationExtras).get(MarketViewModel2::class.java)
              .updateMarketData()
        } else {
          // The trade page's view model (spotState); its refresh event reloads the open orders.
          val tradeViewModel = core.ownerFragment.spotState
          val trigger = tradeViewModel.refreshEvent
          // Nothing is signalled when the trade view model exposes no refresh event.
          if (trigger != null) {
            tradeViewModel.asMutableLive(trigger)?.value = true
          }
        }
      }
      14 -> {
        val fragment = _outer as SpotOpenOrderFragment
        val viewModel = p1 as MarketViewModel2
        // Market data is observed with the fragment as lifecycle owner; each update goes to the
        // fragment's dispatcher.
        viewModel.marketData().observe(fragment, ObserverDispatcher(fragment, 18))
      }
      15 -> {
        val openOrder = _outer as OpenOrder
        val params = p1 as EventParams
        // Adds the order's symbol and side to the tracking event's parameters.
        params.put("symbol", openOrder.symbol)
        params.put("direction", openOrder.side)
      }
      16 -> {
        val activity = _outer as WeldaNiaAgreementActivity
        val button = p1 as AsterButton
        // With the box unticked only a tip toast is shown and no request goes out; a null binding
        // throws here.
        if (activity.binding!!.checkbox.isChecked.not()) {
          KitToast.show(activity, activity.getString(com.landaza.spot.R.string.spot_grid_agreement_tip))
        } else {
          val viewModel: BaseViewModel = activity.viewModel
          // The risk agreement request (kind 20 of the view-model actions: sign, then post its success).
          viewModel.launchRequest(app.futures.helpers.ActionDispatcher(viewModel, 20))
        }
      }
      17 -> {
        val fragment = _outer as WeldaNiaFilterDialogFragment
        // Resets to page 1 with blank search, symbol and status filters and a window spanning the
        // last seven days up to now.
        fragment.filterParams.apply { pageIndex = 1;searchText = "";symbolFilter = "";statusFilter = "";endTime = Calendar.getInstance().timeInMillis; startTime = Calendar.getInstance().apply {
          add(Calendar.DATE, -7)
        }.timeInMillis
        }
        // The refresh flag is raised before dismissing so the list reloads with the reset filters.
        fragment.filterParams.refreshing.value = true
        fragment.dismiss()
      }
      18 -> {
        val activity = _outer as WeldaNiaOrderDetailActivity
        val pair = p1 as Pair<*, *>
        // Only the pair's second element is used, as the title; null clears it.
        activity.binding?.titleText?.text = pair.second as CharSequence?
      }
      19 -> {
        val fragment = _outer as WeldaNiaWorkingFragment
        // The working view model's rows (info, tip, title, order-book items) go to the list adapter.
        val currentData = p1 as List<*>
        fragment.adapter.submitList(currentData)
      }
      20 -> {
        val panel = _outer as OffShelvesPanel
        val listening = p1 as Boolean
        // Nothing happens when p1 is false.
        if (listening) {
          panel.resetPanel()
          // The panel must also be a SpotOrderBookComponent, and its kline state a
          // TradeKlineViewModel, or these lines throw.
          val component = panel as SpotOrderBookComponent
          val tradeKlineViewModel = requireNotNull(component.klineState as? TradeKlineViewModel)
          val hostFragment = panel.hostFragment
          // The order book is subscribed only when depth is enabled or a depth config exists, and
          // only when a host fragment is present.
          if ((tradeKlineViewModel.isDepthEnabled || tradeKlineViewModel.depthConfig != null) && hostFragment != null) {
            val orderBookService = panel.orderBookProvider.orderBookService
            orderBookService.subscribe(hostFragment,
                requireNotNull(component.klineState as? TradeKlineViewModel).tradeSymbol(), true)
          }
          val tradeViewModel = panel.tradeViewModel
          // The depth refresh is signalled whether or not a subscription was made.
          tradeViewModel.toMutable(tradeViewModel.depthRefreshTrigger)?.value = true
        }
      }
      21 -> {
        val component = _outer as SpotPlaceOrderComponent
        val it = p1 as Boolean
        // Stores the enabled flag and redraws the button; with no vertical view, nothing changes.
        component.verticalView?.run {
          tradeEnabled = it
          refreshTradeButton()
        }
      }
      22 -> {
        val fragment = _outer as PreferencesOptionListFragment
        @Suppress("UNCHECKED_CAST")
        val options = p1 as List<PreferencesOptionListFragment.Option>?
        fragment.optionListView.removeAllViews()
        // Each row is inflated without attaching, then given the option's name and click listener,
        // and added in list order.
        options?.map { option -> (fragment.layoutInflater.inflate(layout.finance_layout_orders_preferences_item,
            fragment.optionListView, false) as AppCompatTextView).apply {
          text = option.name
          setOnClickListener(option.onClickListener)
        } }?.forEach { textView -> fragment.optionListView.addView(textView) }
      }
      23 -> {
        val adapter = _outer as OrderConfirmationAdapter
        // The new list replaces the adapter's items outright, followed by a full redraw.
        @Suppress("UNCHECKED_CAST")
        adapter.items = p1 as List<com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationFragment.Option>
        adapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
      }
      24 -> {
        val handleErrorResponse = _outer as WeldaNiaTradeAction
        val it = p1 as Throwable
        // The message may be null; it is passed on as it is.
        handleErrorResponse.invoke(it.message)
      }
      25 -> {
        val scope = _outer as LayoutNodeDrawScope
        scope.X1()
      }
      26 -> {
        // Unlike most cases, this one returns the formatted String to the caller.
        val fragment = _outer as FuturesAdvanceTPSLFragment
        val it = p1 as String
        // The take-profit amount is formatted as the stop-loss one is (TpslPriceCallback kind 0).
        return fragment.formatStopPrice(it)
      }
      27 -> {
        val viewModel: BaseViewModel = _outer as FuturesAccountViewModel
        // Only turns the view model's loading state on.
        viewModel.showLoading()
      }
      28 -> {
        val component: BaseFragment = _outer as FragmentComponent<*, *>
        // A null message shows nothing.
        val it = p1 as String?
        it?.let { component.showMessage(it) }
      }
      else -> {
        // Any id outside 0 to 28 lands here, so such a handler must be built with a
        // ChooseCurrencyDialog, which is dismissed.
        val dialog: BottomSheetDialogFragment = _outer as ChooseCurrencyDialog
        dialog.dismiss()
      }
    }
    // Cases that don't return earlier all yield Unit.
    return Unit
  }
}
