/*
 * Drives the spot symbol bar. onViewCreated binds the MarketItemBinding views, attaches click
 * handlers and hooks up a slide-message helper; later calls refresh the trading tips, the
 * price-change label and the cover image. onAttached subscribes handler objects to live data from
 * the panel state (read through getTradeFragment) and from a FinanceTradeViewModel. It also starts
 * two coroutines that rerun the tip updates when the flag holders emit again after their first
 * value. binding is null until onViewCreated, so every view access uses safe calls, and
 * getTradeFragment requires the panel state to be a TradeKlineViewModel.
 */
package com.landaza.spot.classic.trade.component

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.compose.animation.core.j1_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.coroutineScope

import app.response.AssetInfo
import click.ClickBinder
import com.cloud.imageloader.ImageLoaderOptions
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.manager.LoginManager
import com.landaza.data.beans.MarketPair
import com.landaza.finance.bean.TradeKlineSwitchBean
import com.landaza.finance.widgets.slide.SlideMessageViewHelper
import com.landaza.futures.trade.component.ViewClickHandler
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.spot.R
import com.landaza.util.AppConfig
import spot.binding.MarketItemBinding
import datablocks.getDataBlock
import app.callbacks5.DexSpotDelistDataBlock
import flag.FlagHolder
import flag.ReadOnlyFlagHolder
import wrappers.ImageLoaderConfigHolder
import imageloading.loadImageUrl
import app.chart.data.TradeKlineSwitchDataBlock
import app.trade.kline.TradeKlineViewModel
import logging.AppLogger.logNonFatal
import finance.trade.panels.TrackedPanel
import app.trade.ui3.TradeViewModelBase
import app.callbacks2.FinanceTradeViewModel
import app.trade.ui2.TradingTipViewsKt
import viewext.createViewModelLazy
import app.grid.api.WalletLookup

import io.sentry.android.core.b1_2


import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class SpotSymbolComponent : TrackedPanel() {
    override fun getLayoutId(): Int = R.layout.spot_view_symbol_bar
    /**
     * Built on the first access of value in onViewCreated. Its lambdas run whenever the helper
     * calls them, so they read the pair and context current at that moment.
     */
    @JvmField
    internal val slideMessageHelper = lazy {
        // The helper reads the pair on screen and the bar's context when it builds its messages.
        SlideMessageViewHelper.SpotHelper({ getTradeFragment().selectedPair }, { rootView?.context })
    }
    /**
     * Null until onViewCreated binds the inflated view.
     */
    @JvmField var binding: MarketItemBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = MarketItemBinding.bind(view)

        slideMessageHelper.value.run {
            announcementContainer = binding?.containerView
            // return@run skips bind when there is neither a fragment nor an activity, but the
            // announcement container has already been assigned by then.
            bind(fragment ?: activity ?: return@run, this@SpotSymbolComponent)
        }
        // Each handler is built with this component and an integer code. SymbolDetailAction and
        // SpotMenuAndSymbolHandler are built again in onAttached with code 1, as live-data
        // observers.
        binding?.let { ClickBinder.bind(it.content, DialogCallbackDispatcher(this, 7)) }
        binding?.tag?.setText(getStringOrEmpty(com.landaza.common.R.string.tag_spot))
        binding?.let { ClickBinder.bind(it.coverImage, SpotHeaderClickHandler(this, 0)) }

        binding?.let { ClickBinder.bind(it.rightIcon, SymbolDetailAction(this, 0)) }
        binding?.let { ClickBinder.bind(it.logoImage, SpotMenuAndSymbolHandler(this, 0)) }

        if (AppConfig.debugEnabled) {
            Log.d("SpotTag", "init spotSymbol component")
        }
    }

    override fun onEnter() {
    }

    override fun onRelease() {
        // Refreshes both tip labels and the cover image's visibility from current state.
        updateEnableTrading()
        updateIpStrictHint()
        binding?.coverImage?.run {
            // Shown unless the kline switch block says otherwise
            val bean: TradeKlineSwitchBean? = getDataBlock(TradeKlineSwitchDataBlock::class.java)?.value
            visibility = if (bean?.isFutureChecked ?: true) View.VISIBLE else View.GONE
        }
    }

    /**
     * Lazy. The ViewModel is scoped to the fragment's ViewModelStore when a fragment exists, and
     * otherwise to this component's own store.
     */
    val tradeViewModel = createViewModelLazy(FinanceTradeViewModel::class) {
        val owner: ViewModelStoreOwner = fragment ?: this
        owner.viewModelStore
    }

    override fun onBindData() {
        // Recomputes the change label from the pair selected at bind time.
        updatePriceChange(getTradeFragment().selectedPair)
    }

    /**
     * Casts panelState to TradeKlineViewModel. The !! throws NullPointerException when panelState
     * is null or of another type.
     */
    fun getTradeFragment(): TradeKlineViewModel {
        return (panelState as? TradeKlineViewModel)!!
    }

    /**
     * Acts only when assetName equals the selected pair's base asset, with a case-sensitive match;
     * a null pair is compared against "". The asset lookup below is case-sensitive too. For
     * example, "BTC" with a selected BTC pair and an asset coded "BTC" loads that asset's logoUrl.
     */
    fun setSymbolLogo(assetName: String, assets: List<AssetInfo>) {
        if (assetName == (getTradeFragment().selectedPair?.baseAsset ?: "")) {
            val asset = assets.find { it.assetCode.equals(assetName, false) }
            if (asset != null) {
                val currentBinding = binding
                if (currentBinding != null) {
                    // The placeholder is set on the shared default options for this load only
                    val options = ImageLoaderConfigHolder.config.options
                    val previousPlaceholder = options.placeholder
                    options.placeholder =
                        ImageLoaderOptions.ImageLoaderPlaceholder(com.landaza.common.R.drawable.ic_symbol_empty)
                    // finally restores the placeholder even if loadImageUrl throws, so later loads
                    // that use the shared options are unaffected.
                    try {
                        currentBinding.leftIcon.loadImageUrl(asset.logoUrl, options)
                    } finally {
                        options.placeholder = previousPlaceholder
                    }
                    // Returning here keeps the empty-icon fallback below from replacing the image
                    // being loaded.
                    return
                }
            }
            // Reached when no asset matches, or when binding is null, in which case nothing
            // happens.
            binding?.leftIcon?.setImageResource(com.landaza.common.R.drawable.ic_symbol_empty)
        } else {
            if (AppConfig.debugEnabled) {
                b1_2.e(
                    "SpotSymbolComponent",
                    "setLogo assetName not match current base asset"
                )
            }
        }
    }

    fun updateEnableTrading() {
        // msg is true only when the user is logged in and a wallet is found whose isSupported() is
        // not true. The click listener is attached only in the true case.
        val msg = when {
            !LoginManager.isLoggedIn() -> false
            WalletLookup.find() == null -> false
            WalletLookup.find()?.isSupported() == true -> false
            else -> true
        }
        binding?.titleText?.let { TradingTipViewsKt.bindEnableTradingTips(it, msg) }
        if (msg) {
            binding?.titleText?.setOnClickListener(ViewClickHandler(1))
        }
    }

    fun updateIpStrictHint() {
        // A null wallet, or one whose isInstalled() is not true, gives false.
        val hide = WalletLookup.find()?.isInstalled() == true
        binding?.subtitleText?.let { TradingTipViewsKt.bindDexRestrictTip(it, hide, j1_2(26)::invoke) }
    }

    /**
     * Returns early when the pair or the config is null. Example: changePercent 2.5 with close 101
     * and open 100 gives diff 1, trend 1, text "+2.5%" and the up colour.
     */
    fun updatePriceChange(pair: MarketPair?) {
        pair ?: return
        val config = TradeViewModelBase.getInstance().value ?: return

        var change = "${pair.changePercent}%"

        // The up and down colours swap with colorPref: with "greenIncreasing" a rise uses
        // color_t_buy; otherwise it uses color_t_sell.
        val upColor = if (config.colorPref == "greenIncreasing")
            com.velnenor.android.uikit.R.color.color_t_buy
        else
            com.velnenor.android.uikit.R.color.color_t_sell
        val downColor = if (config.colorPref == "greenIncreasing")
            com.velnenor.android.uikit.R.color.color_t_sell
        else
            com.velnenor.android.uikit.R.color.color_t_buy
        val close = pair.close
        val open = pair.open
        // 1 when the price rose, -1 when it fell, 0 when unchanged or not comparable
        var trend = 0
        try {
            val diff = close.toDouble() - open.toDouble()
            if (diff > 0.0) {
                trend = 1
            } else if (diff < 0.0) {
                trend = -1
            }
        } catch (e: Exception) {
            val message = "compare $close $open"
            val tips = e.toString()
            if (AppConfig.debugEnabled) {
                b1_2.c(message, tips)
            }
        }
        val color = when (trend) {
            1 -> {
                // Only a rise gets the "+" prefix; other cases show the percent unchanged.
                change = "+$change"
                context.getColor(upColor)
            }

            -1 -> context.getColor(downColor)
            else -> context.getColor(com.landaza.base.R.color.color_opt_ct)
        }
        binding?.changeText?.setTextColor(color)
        binding?.changeText?.text = change
    }

    override fun onAttached() {
        super.onAttached()
        // Each observer is tied to this component's observeLiveData, so the handlers receive the
        // latest panel-state values.
        observeLiveData(getTradeFragment().symbolDetailLive, SymbolDetailAction(this, 1)::invoke)
        observeLiveData(getTradeFragment().menuLive, SpotMenuAndSymbolHandler(this, 1)::invoke)
        observeLiveData(getTradeFragment().dialogLive, ShieldDialogLambda(this, 7)::invoke)
        observeLiveData(getTradeFragment().elmeRioLive, SwitchLambda(this, 10)::invoke)

        observeLiveData(tradeViewModel.value.resultLiveData, SpotDelistMessageHandler(this, 1)::invoke)
        observeLiveData(getTradeFragment().chartToggleLive, ChartToggleAction(this, 1)::invoke)
        observeLiveData(getTradeFragment().fundsLive, FundsAction(this, 1)::invoke)

        // The coroutine runs in the owner's lifecycle scope. drop(1) skips the first emitted
        // value, so only later emissions trigger a refresh; onRelease also calls
        // updateEnableTrading directly.
        owner?.lifecycle?.coroutineScope?.launch {
            try {
                FlagHolder.flag.drop(1).collect {
                    updateEnableTrading()
                }
            } catch (e: Throwable) {
                logNonFatal("SpotSymbolComponent", e)
            }
        }
        owner?.lifecycle?.coroutineScope?.launch {
            try {
                ReadOnlyFlagHolder.flag.drop(1).collect {
                    updateIpStrictHint()
                }
            } catch (e: Throwable) {
                logNonFatal("SpotSymbolComponent", e)
            }
        }
        // The delist handler, with code 0, is registered only when a DexSpotDelistDataBlock is
        // available.
        getDataBlock(DexSpotDelistDataBlock::class.java)?.let {
            observeBlock(it, SpotDelistMessageHandler(this, 0)::invoke)
        }
    }
}
