/*
 * Bundles many small screen actions into one Function0, so one class can serve as a no-argument
 * callback for feature hub, market, chart, price alert, shield, spot and futures screens. The
 * caller picks an action with an integer kind at construction, and invoke casts the captured value
 * to the type that kind expects. The action then either runs a side effect and returns Unit or
 * returns a looked-up value such as a flag, an argument, a list or a flow. A kind paired with the
 * wrong captured type fails with a ClassCastException only when invoke runs, since neither
 * constructor checks it. Kinds 0 to 28 are matched explicitly, and every other kind runs the
 * funding fee dialog action.
 */
package com.landaza.launcher.dex.feature.featurehub

import android.os.Bundle
import androidx.activity.n_2
import androidx.appcompat.widget.x_2
import androidx.compose.animation.core.u0_2
import androidx.compose.animation.g0_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.LifecycleCoroutineScope
import app.chart.data.PullToExpandChartDataBlock
import app.chart.data.TradeKlineSwitchDataBlock
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.base.ext.AppContextHolder
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.data.beans.MarketPair
import com.landaza.dex.api.bean.PageJumpParams
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.bean.PullToExpandChartBean
import com.landaza.finance.bean.TradeKlineSwitchBean
import com.landaza.finance.highrisk.DispatchRunnable
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.futures.common.widget.FundingFeeHistoryDialog
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.launcher.startup.init.net.CertVerifyHandler
import com.landaza.market.activities.favorite.MarketFavoritesViewModel
import com.landaza.market.activities.future.AsterFuturesMarketParentFragment
import com.landaza.market.activities.search.MarketSearchActivity
import com.landaza.market.activities.spot.exchange.AsterMarketSpotParentFragment
import com.landaza.marketdetail.activity.content.MarketDetailContentFragment
import com.landaza.marketdetail.activity.content.UMMarketDetailContentFragment
import com.landaza.marketdetail.activity.content.UMMarketDetailContentViewModel
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.marketdetail.kline.setting.KLineIndicatorEditActivity
import com.landaza.marketdetail.kline.vm.DrawLineViewModel
import com.landaza.marketdetail.pricealert.create.CreatePriceAlertActivity
import com.landaza.marketdetail.repo.LifecycleLazyHolder
import com.landaza.notification.NewsDetailActivity
import com.landaza.portfolio.dashboard.PortfolioReferralRateViewModel
import com.landaza.settings.BiometricVerifyActivity
import com.landaza.shield.dialog.ShieldOffHoursDialog
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment
import com.landaza.shield.history.ShieldHistoryViewModel
import com.landaza.shield.trade.ClosePositionTask
import com.landaza.shield.trade.ShieldFragmentProvider
import com.landaza.shield.trade.ShieldPositionFragment
import com.landaza.shield.trade.ShieldSymbolFragment
import com.landaza.shield.trade.ShieldTradeViewModel
import com.landaza.spot.classic.orders.openorder.OpenOrderFragment
import com.landaza.spot.classic.trade.SpotTradeFragment
import com.landaza.spot.grid.WeldaNiaActivity
import com.landaza.spot.grid.WeldaNiaGuideActivity
import com.landaza.spot.grid.history.fragment.WeldaNiaHistoryFragment
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import com.landaza.spot.grid.trade.WeldaNiaTradeFragment
import com.landaza.trade.sdk.preferences.orderconfirmation.OrderConfirmationFragment
import com.landaza.widget.ActivityPopupWindow
import callback3.FavoriteListBlock
import app.futures.trade.FuturesAccountViewModel
import app.futures.trade.OrderSubmitObserver
import schedulers.IoScheduler
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import locator.ServiceLocator
import mainthread.MainScheduler
import app.pricealert.AlertKeysStore
import app.garmeto.ProviderLocator
import app.locator.ImplementationResolver
import app.locator.ProgressDialogs
import io.ActionConsumer as ScrollAdapterObservedCallback

/**
 * Function0 whose action is selected by [kind]; [cap1] holds the single captured value
 * (a screen, view model or other receiver) that the selected action works on.
 */
class ScreenActionLambda : kotlin.Function0<kotlin.Any?> {
  /**
   * Kept as Any? because each kind casts it to a different type inside invoke, so its real type is
   * fixed only by the kind it was built with.
   */
  val cap1: kotlin.Any?

  val kind: Int

  /**
   * Always produces kind 13 and stores only the scope, so invoke builds the favorites state flow
   * in that scope; the holder argument is not stored.
   */
  constructor(holder: LifecycleLazyHolder, scope: LifecycleCoroutineScope) {
    this.cap1 = scope
    this.kind = 13
  }

  /**
   * General form used for every other kind; the caller must pair kind with a cap1 of the matching
   * type.
   */
  constructor(cap1: kotlin.Any?, kind: Int) {
    this.cap1 = cap1
    this.kind = kind
  }

  /**
   * The result type depends on the branch: side-effect kinds return Unit, while getter kinds
   * return a Boolean, Int, String, list, flow, subscription, factory or null.
   */
  override fun invoke(): kotlin.Any? {
    return when (kind) {
      // Kinds 0, 5 and 14 all just finish their activity.
      0 -> {
        (cap1 as FeatureHubActivity).finish()
        Unit
      }
      // Leaves edit mode and clears the editing selection together, so no items stay marked once
      // editing ends.
      1 -> {
        (cap1 as FeatureHubViewModel).mutableEditMode.value = false
        cap1.mutableEditingItems.value = emptyList()
        Unit
      }
      2 -> {
        (cap1 as CertVerifyHandler).pendingSslCertificate = null
        Unit
      }
      3 -> {
        (cap1 as AsterFuturesMarketParentFragment).marketPresenter?.toggleSort("vol")
        Unit
      }
      4 -> {
        (cap1 as MarketFavoritesViewModel).sortData("price")
        Unit
      }
      5 -> {
        (cap1 as MarketSearchActivity).finish()
        Unit
      }
      6 -> {
        (cap1 as AsterMarketSpotParentFragment).arguments?.getBoolean("bundle_only_show_new") ?: false
      }
      7 -> {
        // Returns null when there is no component manager value or no market pair, and also when
        // the pair is a BaseMarketPair that is not a MarketPair, because of the safe cast below.
        val marketPair = ((cap1 as MarketDetailContentFragment)
          .componentManagerFlow
          .value
          ?.rootComponent as KlineComponentViewModel?)
          ?.marketPairData
          ?.value as BaseMarketPair?
        marketPair as? MarketPair
      }
      // Yields null when the view model or its future pair is absent.
      8 -> {
        ((cap1 as UMMarketDetailContentFragment).getViewModel() as UMMarketDetailContentViewModel?)
          ?.futurePair
          ?.value
      }
      9 -> {
        (cap1 as KlineDrawLineTypesSelectFragmentDialog)
          .arguments?.getInt("com.landaza.marketdetail.kline.dialog.KlineDrawLineTypesSelectFragmentDialog.EXTRA_Y") ?: 0
      }
      10 -> {
        (cap1 as KLineIndicatorEditActivity).intent.getStringExtra("mainIndicator")
      }
      11 -> {
        (cap1 as DrawLineViewModel).unitEvent.postValue(Event(Unit))
        Unit
      }
      12 -> {
        val activity = cap1 as CreatePriceAlertActivity
        val state = activity.viewModel.state.value
        val marketKind = state.marketKind
        val symbol = state.symbol
        // A key is stored only when both symbol and market kind are known; either way the screen
        // is finished afterwards.
        if (symbol != null && marketKind != null) {
          val key = x_2.p(symbol, "|", marketKind.name)
          // update applies the set union atomically, so concurrent updates to the alert keys are
          // not lost.
          AlertKeysStore.mutableAlertKeys.update { it + key }
        }
        activity.finish()
        Unit
      }
      13 -> {
        val scope = cap1 as LifecycleCoroutineScope
        // Any null step here, whether no provider, no fragment class or no block, leads to the
        // empty flow below.
        val favoritesBlock = ProviderLocator.findProvider(AppContextHolder.getApplication())
          ?.getFragmentClass()
          ?.let { DataCentral.getBlock(it, true) as FavoriteListBlock? }
        if (favoritesBlock == null) {
          emptyFlow<kotlin.Any?>()
        } else {
          // Eagerly starts collecting in the scope at once with null as the first value, so
          // collectors see the block's later values without starting collection themselves.
          val lvFlow = favoritesBlock.asFlow().stateIn(
            scope,
            SharingStarted.Eagerly,
            null
          )
          // A fetch is started only when the block holds no items (null or empty), so a filled
          // cache is not reloaded each time.
          val items = favoritesBlock.value as Collection<MarketFavoriteItem>?
          if (items.isNullOrEmpty()) {
            favoritesBlock.fetchData()
          }
          lvFlow
        }
      }
      14 -> {
        (cap1 as NewsDetailActivity).finish()
        Unit
      }
      15 -> {
        val viewModel = cap1 as PortfolioReferralRateViewModel
        // The chain stops and the result is null when no host resolves or it gives no agent rate;
        // otherwise the result is whatever subscribeWith returns for the callback.
        app.locator2.ServiceLocator.resolveHost()
          ?.fetchAgentRate()
          ?.let { g0_2.j(it) }
          ?.subscribeWith(com.landaza.portfolio.dashboard.ReferralRateCallback(viewModel))
      }
      16 -> {
        (cap1 as BiometricVerifyActivity).intent.getParcelableExtra("bundle_data") as PageJumpParams?
      }
      17 -> {
        (cap1 as ShieldPositionTpSlDialogFragment).arguments?.getString("bundle_symbol") ?: ""
      }
      18 -> {
        val fragment = cap1 as ShieldPositionFragment
        val historyViewModel = fragment.positionViewModel
        // With the checkbox checked only positions whose symbol matches the selected pair,
        // ignoring case, get a close dialog; an empty selected symbol closes nothing. Unchecked,
        // every position gets one.
        if (fragment.binding.checkbox.isChecked) {
          val selectSymbol = fragment.selectedPairViewModel.getMarketPair()?.symbol ?: ""
          if (selectSymbol.isNotEmpty()) {
            val filtered = fragment.positions.filter { it.symbol.equals(selectSymbol, true) }
            for (position in filtered) {
              val context = fragment.requireContext()
              val sourceTag = fragment.getScreenName()
              val onClosed = DispatchingFunction0(fragment, 18)
              // A position is skipped when the context is not a FragmentActivity or when its
              // fragment manager has saved its state.
              val activity = context as? FragmentActivity ?: continue
              val fragmentManager = activity.supportFragmentManager
              if (fragmentManager.isStateSaved()) {
                continue
              }
              val title = context.getString(com.landaza.shield.R.string.shield_position_close_confirm_message)
              val dialog = FutureCancelAllOrderDialogFragment()
              val bundle = Bundle()
              bundle.putCharSequence("KEY_TITLE", title)
              dialog.arguments = bundle
              // The close task runs as the dialog's negative action, so confirming there closes
              // this position and then calls onClosed.
              dialog.onNegativeAction = ClosePositionTask(historyViewModel, context, fragment, sourceTag, position, onClosed, activity)
              dialog.showDialog(fragmentManager, "FutureCancelAllOrderDialogFragment")
            }
          }
        } else {
          for (position in fragment.positions) {
            val context = fragment.requireContext()
            val sourceTag = fragment.getScreenName()
            val onClosed = ShieldFragmentProvider(fragment, 1)
            val activity = context as? FragmentActivity ?: continue
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager.isStateSaved()) {
              continue
            }
            val title = context.getString(com.landaza.shield.R.string.shield_position_close_confirm_message)
            val dialog = FutureCancelAllOrderDialogFragment()
            val bundle = Bundle()
            bundle.putCharSequence("KEY_TITLE", title)
            dialog.arguments = bundle
            dialog.onNegativeAction = ClosePositionTask(historyViewModel, context, fragment, sourceTag, position, onClosed, activity)
            dialog.showDialog(fragmentManager, "FutureCancelAllOrderDialogFragment")
          }
        }
        Unit
      }
      19 -> {
        val fragment = cap1 as ShieldSymbolFragment
        // Showing only while attached and before state is saved keeps the dialog transaction from
        // being committed after the fragment state was saved.
        if (fragment.isAdded && !fragment.childFragmentManager.isStateSaved()) {
          ShieldOffHoursDialog().showDialog(fragment.childFragmentManager, "ShieldOffHoursDialog")
        }
        Unit
      }
      20 -> {
        (cap1 as OpenOrderFragment).binding?.refreshLayout?.let {
          it.refreshWithThrottle(false)
          Unit
        }
      }
      21 -> {
        val spotState = (cap1 as SpotTradeFragment).spotState
        var enabled = false
        // Example: expandedLive null or true, spotExpandedLive false or null, no switch bean or
        // the future option checked, and an enabled chart bean give true; any other combination,
        // or a missing chart block or bean, leaves false.
        if (spotState.expandedLive.value != false && spotState.spotExpandedLive.value != true) {
          val switchBlock = ServiceLocator.find(TradeKlineSwitchDataBlock::class.java) as TradeKlineSwitchDataBlock?
          val switchBean = switchBlock?.value as TradeKlineSwitchBean?
          if (switchBean == null || switchBean.isFutureChecked) {
            val chartBlock = ServiceLocator.find(PullToExpandChartDataBlock::class.java) as PullToExpandChartDataBlock?
            if (chartBlock != null) {
              val chartBean = chartBlock.value as PullToExpandChartBean?
              if (chartBean != null && chartBean.isEnabled) {
                enabled = true
              }
            }
          }
        }
        enabled
      }
      22 -> {
        val activity = cap1 as WeldaNiaActivity
        // Three tabs: trade, running and history. Only the trade tab gets arguments, passing the
        // activity's source under the key "at".
        listOf(
          WeldaNiaActivity.TabItem(
            key = "spot_grid_trading",
            title = activity.getString(com.landaza.spot.R.string.spot_grid_trade_title),
            titleRes = activity.getColor(
              com.velnenor.android.uikit.R.color.Color_Bg
            ),
            fragmentName = WeldaNiaTradeFragment::class.java.name,
            tag = activity.getString(
              com.landaza.common.R.string.spot_grid_create
            ),
            type = com.landaza.spot.R.drawable.spot_grid_btn_create_selector,
            args = androidx.core.os.bundleOf(Pair("at", activity.source))
          ),
          WeldaNiaActivity.TabItem(key = "spot_grid_running", title = activity.getString(com.landaza.common.R.string.future_twap_switch_running), titleRes = activity.getColor(
            com.landaza.base.R.color.Color_CardBg
          ),
          fragmentName = WeldaNiaRunningFragment::class.java.name, tag = activity.getString(com.landaza.common.R.string.future_twap_switch_running), type = com.landaza.spot.R.drawable.spot_grid_btn_running_selector, args = null),
          WeldaNiaActivity.TabItem(key = "spot_grid_history", title = activity.getString(com.landaza.spot.R.string.spot_grid_tab_history), titleRes = activity.getColor(
            com.landaza.base.R.color.Color_CardBg
          ),
          fragmentName = WeldaNiaHistoryFragment::class.java.name, tag = activity.getString(com.landaza.spot.R.string.spot_grid_tab_history), type = com.landaza.spot.R.drawable.spot_grid_btn_history_selector, args = null)
        )
      }
      23 -> {
        n_2(cap1 as WeldaNiaGuideActivity, 3)
      }
      24 -> {
        (cap1 as KitToolTipPopupWindow).dismiss()
        Unit
      }
      25 -> {
        // Builds a new factory tied to this fragment on each call.
        OrderConfirmationFragment.ViewModelFactory(cap1 as OrderConfirmationFragment)
      }
      26 -> {
        (cap1 as ActivityPopupWindow).activity?.lifecycle
      }
      27 -> {
        u0_2.m("result is ", cap1 as String)
      }
      28 -> {
        val viewModel = cap1 as FuturesAccountViewModel
        // Null when there is no account info or notice. The work subscribes on the IO scheduler
        // and delivers on the main thread; the doOnSubscribe and doFinally callbacks both receive
        // the view model, and the observer gets the result.
        viewModel.accountInfo?.getNotice()
          ?.subscribeOn(IoScheduler.io())
          ?.observeOn(MainScheduler.mainThread())
          ?.doOnSubscribe(ScrollAdapterObservedCallback(UiActionHandler(viewModel, 27), 22))
          ?.doFinally(DispatchRunnable(viewModel, 4))
          ?.subscribeWith(OrderSubmitObserver(viewModel))
      }
      else -> {
        val dialog = cap1 as FundingFeeHistoryDialog
        // When no router resolves, nothing is opened, but the dialog below is still dismissed.
        val router = ImplementationResolver.resolve(dialog.requireContext())
        // Opened as a web page with the defaults the other docs links use (mask 508).
        router?.let {
          ProgressDialogs.ProgressDialogDefaults.showWithDefaults(
            it,
            dialog.requireContext(),
            "https://docs.vendor.example/product/perpetual-pro/fees-and-specs/funding-rate",
            false, null, null, 508
          )
        }
        dialog.dismissDialog()
        Unit
      }
    }
  }
}
