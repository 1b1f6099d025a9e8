/*
 * Drives the symbol header of the futures trade screen. It binds the header views, shows the pair
 * name, logo, change percent, max leverage tag and off-hour layout, and wires the header buttons.
 * onViewCreated builds the binding and runs a first refreshContent. onAttached then subscribes to
 * market, config, bracket, favorites and grid LiveData plus two flag flows, so each change re-runs
 * the matching update method. Update methods that touch views return early or do nothing while
 * binding is null, so calls made before the view exists change nothing.
 */
package com.landaza.futures.trade.component

import app.futures.trade.FutureAccountViewModel
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.core.x1
import androidx.compose.runtime.l_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import app.callbacks5.AssetLogoDataBlock
import app.response.AssetInfo
import binding.UmTradeSymbolBinding
import app.block.FutureBracketDataBlock
import callback3.FavoriteListBlock
import callback3.LoadCallback
import click.bind
import coil.load
import com.velnenor.android.uikit.tag.AsterTag
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.base.manager.LoginManager
import com.landaza.common.R
import com.landaza.futures.R as FuturesR
import com.landaza.futures.common.exts.updateSymbolChangePercent
import com.landaza.futures.common.trade.component.UmTradeSymbolComponentBase
import com.landaza.futures.trade.utils.RemoveAlnoNorTipHelper
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import flag.FlagHolder
import flag.ReadOnlyFlagHolder
import io.sentry.android.core.SentryLogcatAdapter
import app.chart.data.TradeKlineSwitchDataBlock
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import locator.ServiceLocator
import logging.ExceptionLogger
import app.kline.AlnoNorNavigator
import app.trade.FutureOrderViewModel
import app.garmeto.ProviderLocator
import session.isLoggedIn
import app.settings2.StorageManager
import app.trade.ui3.TradeViewModelBase
import app.trade.ui2.TradingTipViewsKt
import viewext.createComponentViewModelLazy
import viewext.setVisibleOrGone
import app.grid.api.WalletLookup

class UmTradeSymbolComponent : UmTradeSymbolComponentBase() {
  var isMarked = false
  /** Set once the K-line toggle is shown for an enabled emission (UmTradeSymbolActions 1), cleared when it is hidden. */
  @JvmField
  var pendingRefresh = false
  /**
   * Stays null until onViewCreated has found every required view; the update methods check it
   * before touching any view.
   */
  @JvmField
  var binding: UmTradeSymbolBinding? = null
  /**
   * Compose state read by the more-sheet content; onViewCreated resets it to false, so a recreated
   * view starts with the sheet closed.
   */
  val moreSheetVisible = mutableStateOf(false)
  /**
   * Resolved from the activity's ViewModelStore when an activity exists, otherwise from this
   * component's own store, so the same lookup from another component under that activity yields
   * the same instance.
   */
  val futureTradeViewModel: FutureTradeViewModel by createComponentViewModelLazy(this, FutureTradeViewModel::class) {
    (activity ?: this).viewModelStore
  }
  val secondaryViewModel: FutureAccountViewModel by createComponentViewModelLazy(this, FutureAccountViewModel::class) {
    (activity ?: this).viewModelStore
  }
  /** The pair-removal tip above the symbol (p_2 kind 17 builds it for this component). */
  val tradeUtilsDelegate = lazy {
    androidx.compose.foundation.text.p_2(this, 17).invoke() as RemoveAlnoNorTipHelper
  }

  override fun getLayoutId(): Int = FuturesR.layout.um_component_trade_symbol

  /**
   * Reports results through hostModel only while the component is resumed, so a result arriving
   * after pause shows nothing. An error with a null throwable falls back to the generic failed
   * toast.
   */
  private val mLoadCallback = object : LoadCallback {
    override fun onStart() {

    }

    override fun onComplete() {
      if (isResumed()) {
        val message = ViewExt.getStringOrEmpty(R.string.success)
        hostModel?.showToast(message)
      }
    }

    override fun onError(
      t: Throwable?
    ) {
      if (isResumed()) {
        if (t != null) {
          hostModel?.showError(t)
        } else {
          val message = ViewExt.getStringOrEmpty(R.string.failed)
          hostModel?.showToast(message)
        }
      }
    }
  }

  /**
   * Casts panelState on every access; a panel state of another type throws ClassCastException, and
   * every pair lookup in this component goes through here.
   */
  val marketState: FutureOrderViewModel
    get() = panelState as FutureOrderViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Manual view binding: id is set before each lookup, so the labeled return hands back the
    // first missing view's id for the exception below. When all views are found, the plain return
    // exits onViewCreated and the throw is skipped.
    val missingId = run bind@{
      var id = FuturesR.id.cl_emergency
      val clEmergency = ViewBindings.findChildViewById<ViewStub>(view, id) ?: return@bind id
      // The root is cast directly, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      val rootLayout = view as ConstraintLayout
      id = FuturesR.id.compose_more_sheet_host
      val composeMoreSheetHost = ViewBindings.findChildViewById<ComposeView>(view, id) ?: return@bind id
      id = FuturesR.id.containerPoaViewMsg
      // Only checked for presence; this view and redDot are not passed into the binding.
      ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind id
      id = FuturesR.id.flBannerContainer
      val flBannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind id
      id = FuturesR.id.iv_more
      val ivMore = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind id
      id = FuturesR.id.ivSymbol
      val ivSymbol = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind id
      id = FuturesR.id.iv_trade_detail
      val ivTradeDetail = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind id
      id = FuturesR.id.iv_trade_kline
      val ivTradeKline = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind id
      id = FuturesR.id.iv_trade_strategy
      val ivTradeStrategy = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind id
      id = FuturesR.id.layoutSymbol
      val layoutSymbol = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind id
      id = FuturesR.id.redDot
      ViewBindings.findChildViewById<View>(view, id) ?: return@bind id
      id = FuturesR.id.stockOrderStatus
      val stockOrderStatus = ViewBindings.findChildViewById<AsterTag>(view, id) ?: return@bind id
      id = FuturesR.id.tagLeverage
      val tagLeverage = ViewBindings.findChildViewById<AsterTag>(view, id) ?: return@bind id
      id = FuturesR.id.tvEnableTradingMsg
      val tvEnableTradingMsg = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind id
      id = FuturesR.id.tvFutureTradePrice
      val tvFutureTradePrice = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind id
      id = FuturesR.id.tvIpStrictMsg
      val tvIpStrictMsg = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind id
      id = FuturesR.id.tvSymbol
      val tvSymbol = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind id
      id = FuturesR.id.tvUpAndDown
      val tvUpAndDown = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind id

      binding = UmTradeSymbolBinding(
        rootLayout, clEmergency, composeMoreSheetHost, flBannerContainer,
        ivMore, ivSymbol, ivTradeDetail, ivTradeKline, ivTradeStrategy,
        layoutSymbol, stockOrderStatus, tagLeverage, tvEnableTradingMsg, tvFutureTradePrice, tvIpStrictMsg,
        tvSymbol, tvUpAndDown
      )

      // Must come after binding is assigned, because refreshContent returns at once while binding
      // is null.
      refreshContent()
      (fragment ?: activity)?.let {
        tradeUtilsDelegate.value.observe(it, this)
      }

      layoutSymbol.bind {
        openSymbolInfo()
      }
      ivTradeStrategy.visibility = View.GONE
      ivTradeKline.bind(TradeSymbolHeaderCallback(this, 0))
      // Placeholder text until openSymbolInfo writes the change percent.
      tvUpAndDown.text = "--"
      ivMore.bind(UmTradeSymbolActions(this, 0))
      // The detail click does nothing while no market pair is selected.
      ivTradeDetail.bind {
        marketState.marketPair?.let {
          KlineDetailCallback(this, 0).invoke(ivTradeDetail)
        }
      }

      // The removal tip renders into the banner container, whose visibility onRelease sets from
      // the K-line switch.
      tradeUtilsDelegate.value.setContainer(flBannerContainer)

      moreSheetVisible.value = false

      // 初始化“更多”弹出层的 Compose 宿主
      composeMoreSheetHost.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      composeMoreSheetHost.setContent {
        // The features menu (ListDialog) shows while moreSheetVisible holds (set by the "more" click).
        SymbolComponentLambda(this, 0).invoke(currentComposer, 0)
      }

      (fragment ?: activity)?.let {
        registerVisibilityAwareSubscriptions(it)
      }
      return
    }
    // getResourceName turns the missing id into its resource name for the message.
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
  }

  /** Subscribes [owner] to the "!tradingMode@arr" stream, bound to its lifecycle (UmTradeSubscriptionHandler kind 0). */
  fun registerVisibilityAwareSubscriptions(owner: LifecycleOwner) {
    UmTradeSubscriptionHandler(this, 0).invoke(owner)
  }

  override fun onEnter() {}

  override fun onRelease() {
    // Re-queries open grids for the pair returned by AlnoNorNavigator.getLastAlnoNor before
    // refreshing the banner, trade tip and badge.
    queryOpenGrids(AlnoNorNavigator.getLastAlnoNor())
    binding?.let {
      it.flBannerContainer.let {
        val tradeKlineSwitch =
          ServiceLocator.get(TradeKlineSwitchDataBlock::class.java)?.value
        // A missing data block or null value still shows the banner; only an explicit false for
        // isFutureChecked hides it.
        if (tradeKlineSwitch?.isFutureChecked != false) {
          it.visibility = View.VISIBLE
        } else {
          it.visibility = View.GONE
        }
      }
    }
    updateTradeButton()
    updateBadge()
  }

  override fun onBindData() {
    openSymbolInfo()
  }

  override fun hideServiceStatus() {
    serviceStatusShown = false
    // Does nothing to the view when serviceStatusBinding or its root view is null.
    serviceStatusBinding?.rootView?.visibility = View.GONE
  }

  override fun refreshContent() {
    val binding = binding ?: return
    // Concatenates base and quote, e.g. BTC and USDT give BTCUSDT; a missing part becomes an empty
    // string.
    binding.tvSymbol.text =
      "${marketState.marketPair?.baseAsset ?: ""}${marketState.marketPair?.quoteAsset ?: ""}"
    // 从array中获取资产信息
    marketState.marketPair?.baseAsset?.let { assetName ->
      val assetQuery = ServiceLocator.get(AssetLogoDataBlock::class.java)
      if (assetQuery == null) {
        return@let
      }
      // If the logo list is not loaded yet, setLogo runs on each emission of the block. Otherwise
      // it runs once with the current list.
      if (assetQuery.value.isNullOrEmpty()) {
        assetQuery.observe(this) { data ->
          setLogo(assetName, data ?: emptyList())
        }
      } else {
        val list = assetQuery.value ?: emptyList()
        setLogo(assetName, list)
      }
    }
    // updateOrderPanel also refreshes the leverage tag.
    updateOrderPanel()
  }

  fun queryOpenGrids(pair: String) {
    val viewModel = futureTradeViewModel
    // Runs only when logged in and no service-status fetch is in progress; otherwise nothing is
    // queued. The query is handed to the view model through addLazyDisposable.
    if (StorageManager.Initializer.getInstance().isLoggedIn() && !viewModel.fetchingServiceStatus) {
      "queryOpenGrids $pair".apply {
        if (AppConfig.isDebug) {
          Log.d("FutureTradeViewModel", this)
        }
      }
      viewModel.addLazyDisposable(
        l_2(1, pair, viewModel)
      )
    }
  }

  fun setLogo(assetName: String, data: List<AssetInfo>) {
    // 一定需要判断 symbol 是否当前 symbol，避免闪图
    if (assetName != marketState.marketPair?.baseAsset) {
      if (AppConfig.isDebug) {
        SentryLogcatAdapter.e(
          "UmTradeSymbolComponent",
          "setLogo assetName not match current base asset"
        )
      }
      return
    }

    val symbolAsset = data.find {
      // Case-sensitive match, so "btc" does not match "BTC". No match shows the empty placeholder.
      it.assetCode.equals(
        assetName,
        ignoreCase = false
      )
    }
    if (symbolAsset != null) {
      (binding?.ivSymbol?.load(symbolAsset.logoUrl) {
        // ic_symbol_empty is shown while Coil fetches logoUrl.
        placeholder(R.drawable.ic_symbol_empty)
      } ?: run {
        binding?.ivSymbol?.setImageResource(R.drawable.ic_symbol_empty)
      }) ?: run {
        binding?.ivSymbol?.setImageResource(R.drawable.ic_symbol_empty)
      }
    } else {
      binding?.ivSymbol?.setImageResource(R.drawable.ic_symbol_empty)
    }
  }

  fun updateTradeButton() {
    val wallet = if (LoginManager.isLoggedIn()) {
      WalletLookup.find()
    } else {
      null
    }
    // The tip shows only when logged in with a wallet found whose isSupported is not true. Logged
    // out or no wallet hides it.
    val shouldShowEnableTradingTip = wallet != null && WalletLookup.find()?.isSupported() != true
    binding?.let {
      setVisibleOrGone(it.tvEnableTradingMsg, shouldShowEnableTradingTip)
    }
    if (shouldShowEnableTradingTip) {
      binding?.tvEnableTradingMsg?.setOnClickListener(ViewClickHandler(0))
    }
  }

  fun updateBadge() {
    val shouldShowDexRestrictMsg =
      (WalletLookup.find()?.isInstalled() ?: false)
    binding?.tvIpStrictMsg?.let {
      TradingTipViewsKt.bindDexRestrictTip(it, shouldShowDexRestrictMsg, x1(21)::invoke)
    }
  }

  fun updateLeverage() {
    val leverageTag = binding?.tagLeverage ?: return
    val pair = marketState.marketPair?.symbol
    // 设置最大杠杆信息
    var leverage: Int? = null
    // Takes the first bracket entry whose symbol matches case-insensitively and the highest
    // maxOpenPosLeverage across its risk brackets, truncated to Int. For example, 125.0, 50.0 and
    // 20.0 give "125x".
    if (pair != null) {
      leverage = ServiceLocator.get(FutureBracketDataBlock::class.java)
        ?.getBrackets()
        ?.firstOrNull {
          it.symbol.equals(pair, ignoreCase = true)
        }
        ?.riskBrackets
        ?.maxOfOrNull { it.maxOpenPosLeverage }
        ?.toInt()
    }

    // No match, an empty list, or a value of zero or below hides the tag.
    if (leverage != null && leverage > 0) {
      leverageTag.text = "${leverage}x"
      leverageTag.visibility = View.VISIBLE
    } else {
      leverageTag.visibility = View.GONE
    }
  }

  fun openSymbolInfo() {
    // Skips the update while TradeViewModelBase holds no value; the change percent is then written
    // on the lifecycle coroutine scope.
    val value = TradeViewModelBase.getInstance().value ?: return
    marketState.marketPair?.updateSymbolChangePercent(
      context,
      lifecycle.coroutineScope,
      binding?.tvUpAndDown,
      value
    )
  }

  fun updateOrderPanel() {
    val binding = binding ?: return
    val layoutSymbol = binding.symbolLayout
    val pair = marketState.marketPair ?: return
    updateLeverage()
    // Only symbolType 1 can show the layout: tradingMode 1 marks off-hour, recorded per symbol in
    // offHourStates before updateOffHourState runs. Other types hide it and leave the map entry
    // untouched, but updateOffHourState still runs for them.
    if (pair.symbolType == 1) {
      val offHour = pair.tradingMode == 1
      layoutSymbol.visibility = if (offHour) View.VISIBLE else View.GONE
      futureTradeViewModel.offHourStates[pair.symbol] = offHour
    } else {
      layoutSymbol.visibility = View.GONE
    }
    futureTradeViewModel.updateOffHourState(pair.symbol)
  }

  override fun getViewModels(): List<BaseViewModel>? = listOf(futureTradeViewModel)

  override fun onAttached() {
    super.onAttached()
    // Bracket data changes re-run the leverage lookup; with no block registered, leverage updates
    // only through symbolActions.
    viewModel.find(FutureBracketDataBlock::class.java)?.let {
      observeBlock(it) { updateLeverage() }
    }
    observeLiveData(marketState.tradeState) {
      refreshContent()
    }
    observeLiveData(marketState.symbolActions) {
      updateLeverage()
    }
    val host = viewModel
    // The favorites block is found through the provider's fragmentClass. If the provider, class or
    // block is absent, no favorites observer is added.
    ProviderLocator.findProvider(AppContextHolder.getApplication())?.fragmentClass?.let { fc ->
      (host.find(fc) as FavoriteListBlock?)?.let {
        observeLiveData(it) { updateOrderPanel() }
      }
    }
    observeLiveData(futureTradeViewModel.configInfo) {
      updateOrderPanel()
    }
    observeLiveData(marketState.symbolInfo) {
      openSymbolInfo()
    }
    // With no owner, neither flag collector starts, so the trade tip and badge refresh only
    // through onRelease.
    owner?.let { owner ->
      owner.lifecycle.coroutineScope.launch {
        try {
          // drop(1) skips the first emitted value, so only later changes re-run updateTradeButton.
          // A thrown error is logged and ends this collection for the rest of the scope.
          FlagHolder.flag.drop(1).collect {
            updateTradeButton()
          }
        } catch (e: Throwable) {
          ExceptionLogger.log("UmTradeSymbolComponent", e)
        }
      }
    }
    owner?.let { owner ->
      owner.lifecycle.coroutineScope.launch {
        try {
          // Same pattern for the read-only flag, re-running updateBadge on each later change.
          ReadOnlyFlagHolder.flag.drop(1).collect {
            updateBadge()
          }
        } catch (e: Throwable) {
          ExceptionLogger.log("UmTradeSymbolComponent", e)
        }
      }
    }
    // Each of the three grid signals re-queries open grids for the current symbol; with no pair,
    // an empty string is passed.
    observeLiveData(futureTradeViewModel.gridOpenData) {
      queryOpenGrids(marketState.marketPair?.symbol ?: "")
    }
    observeLiveData(secondaryViewModel.gridTradeOpenData) {
      queryOpenGrids(marketState.marketPair?.symbol ?: "")
    }
    observeLiveData(secondaryViewModel.gridUpdate) {
      queryOpenGrids(marketState.marketPair?.symbol ?: "")
    }
  }
}
