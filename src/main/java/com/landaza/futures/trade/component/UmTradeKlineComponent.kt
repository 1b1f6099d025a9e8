/*
 * Hosts the futures trade kline panel: it binds the panel's views by hand, shows or hides the
 * panel from the trade settings and the expanded flag, and embeds a skyline chart fragment in the
 * um_kline_view container. All the get… view accessors read viewBinding and return null until
 * onViewCreated assigns it, and super.onViewCreated runs only after that assignment.
 * onKlineRefresh finds or creates the chart fragment and remembers it in fragmentRef through a
 * WeakReference. onKlineChanged then sends the current pair and interval to that fragment, used as
 * a DialogController.
 */
package com.landaza.futures.trade.component

import com.landaza.util.model.DialogController
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import click.ClickBinder
import com.landaza.futures.R
import com.landaza.futures.openorder.OpenOrderActionDispatcher
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.util.AppConfig
import com.landaza.widget.InterceptFrameLayout
import io.sentry.android.core.b1_2
import java.lang.ref.WeakReference
import finance.trade.panels.KlineBaseFragment
import app.binding2.InterceptListBinding
import app.chart.data.TradeKlineSwitchDataBlock
import servicelocator.ServiceLocator
import kline.provider.KlineViewModelLoader
import app.kline.KlineExpandedViewModel

class UmTradeKlineComponent : KlineBaseFragment() {
    /**
     * panelState is cast on every read, so a panel state of another type throws ClassCastException
     * at first use, not when the component is built.
     */
    val tradeViewModel: KlineExpandedViewModel
        get() = panelState as KlineExpandedViewModel

    override fun onViewCreated(widget: View, savedInstanceState: Bundle?) {
        // Bind the layout by hand; the id of the first missing view is reported
        var id = R.id.divider
        val divider = t1_2.u<View>(id, widget)
        if (divider != null) {
            id = R.id.fl_kline_dragger
            if (t1_2.u<FrameLayout>(id, widget) != null) {
                id = R.id.futurePlaceOrderKlineArrowIv
                val iconImage = t1_2.u<ImageView>(id, widget)
                if (iconImage != null) {
                    id = R.id.rvKlinePeriod
                    val recyclerView = t1_2.u<RecyclerView>(id, widget)
                    if (recyclerView != null) {
                        id = R.id.tvSymbol
                        val titleText = t1_2.u<TextView>(id, widget)
                        if (titleText != null) {
                            id = R.id.um_kline_view
                            val interceptLayout = t1_2.u<InterceptFrameLayout>(id, widget)
                            if (interceptLayout != null) {
                                // The root view itself must be a LinearLayout; getPanelLayout
                                // hands it back as rootView.
                                viewBinding = InterceptListBinding(
                                    divider,
                                    iconImage,
                                    widget as LinearLayout,
                                    titleText,
                                    recyclerView,
                                    interceptLayout
                                )
                                // The base class runs only once viewBinding is set, and the arrow
                                // click is bound after it through getArrowView.
                                super.onViewCreated(widget, savedInstanceState)
                                getArrowView()?.let { ClickBinder.onClick(it, PositionDialogLambda(this, 5)) }
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; getResourceName turns the id
        // into its full resource name for the message.
        val resourceName = widget.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onAttached() {
        observeLiveData(tradeViewModel.showVolume, { OpenOrderActionDispatcher(this, 8).invoke(it) })
        observeLiveData(tradeViewModel.expanded, { ComponentDispatcher(this, 2).invoke(it) })
    }

    override fun onRelease() {
        val optionsDataBlock = ServiceLocator.get(TradeKlineSwitchDataBlock::class.java)
        val tradeKlineSettings = optionsDataBlock?.value
        // With no switch block or no value the panel counts as enabled; a null expanded value
        // counts as collapsed.
        val isOpen = tradeKlineSettings?.isFutureChecked ?: true
        if (isOpen && tradeViewModel.expanded.value == true) {
            getPanelLayout()?.visibility = View.VISIBLE
            // The saved option goes into both selectedOption and the adapter, and the whole list
            // is notified so the old and new selected rows both redraw.
            val pair = loadSavedOption()
            selectedOption = pair
            klineAdapter?.selectedItem = pair
            klineAdapter?.notifyDataSetChanged()
            // The chart is updated only while its container is visible; otherwise onKlineChanged
            // is skipped and pendingShow is set to true.
            if (getContainerLayout()?.visibility == View.VISIBLE) {
                onKlineChanged(true)
            } else {
                pendingShow = true
            }
            showViews()
        } else {
            getPanelLayout()?.visibility = View.GONE
            // pendingShow is also set to true when the panel is hidden.
            pendingShow = true
            hideViews()
        }
    }

    private var viewBinding: InterceptListBinding? = null
    override fun getFragmentTag(): String = "FRAGMENT_TAG_UM_TRADE_KLINE_FLUTTER"
    override fun getBottomView(): View? = viewBinding?.divider
    override fun getArrowView(): ImageView? = viewBinding?.iconImage
    override fun getContainerLayout(): InterceptFrameLayout? = viewBinding?.interceptLayout
    override fun getPanelLayout(): LinearLayout? = viewBinding?.rootView
    override fun getOptionList(): RecyclerView? = viewBinding?.recyclerView
    /**
     * getOpenButton and getTitleView both return the same symbol text view.
     */
    override fun getOpenButton(): TextView? = viewBinding?.titleText
    override fun getTitleView(): TextView? = viewBinding?.titleText
    override fun getLayoutId(): Int = R.layout.um_component_trade_kline

    override fun onKlineChanged(updateKline: Boolean) {
        // Without a market pair nothing happens. The inline runCatching swallows any exception
        // from the dialog call, and the return below leaves onKlineChanged when the chart fragment
        // (fragmentRef, a DialogController as onExit reads it) is gone.
        val marketPair = tradeViewModel.marketPair.value ?: return
        runCatching {
            val flutter = fragmentRef?.get() as? DialogController ?: return
            // Fallbacks: interval "1m", price scale 8, volume scale 4, and empty strings for
            // missing symbols. The Java interface takes its arguments by position: symbol,
            // interval, tick size, quantity precision, indicator chooser, pair, contract type,
            // update flag, base, quote, listing time.
            flutter.showOptionsDialog(
                marketPair.symbol ?: "",
                selectedOption.interval ?: "1m",
                marketPair.exchangeInfo?.priceTickSize ?: 8,
                marketPair.exchangeInfo?.quantityPrecision ?: 4,
                false,
                marketPair.pair,
                marketPair.contractType,
                updateKline,
                marketPair.baseAsset ?: "",
                marketPair.quoteAsset ?: "",
                marketPair.getOnBoardTime()
            )
        }
    }

    override fun onKlineRefresh() {
        val marketPair = tradeViewModel.marketPair.value
        // Both the pair and an um_kline_view container in the activity are needed; otherwise only
        // the debug log at the end is written.
        if (marketPair != null && activity?.findViewById<View>(R.id.um_kline_view) != null) {
            runCatching {
                val tag = getFragmentTag()
                // The weak reference can be cleared while the fragment is still in the fragment
                // manager, so the tag lookup is tried before a new one is created, and a found
                // fragment is cached again.
                var tradeSkylineFragment = fragmentRef?.get()
                if (tradeSkylineFragment == null) {
                    val fragments = activity?.supportFragmentManager
                    tradeSkylineFragment = fragments?.findFragmentByTag(tag)
                }
                if (tradeSkylineFragment != null && fragmentRef?.get() == null) {
                    fragmentRef = WeakReference(tradeSkylineFragment)
                }
                // forceUpdate is always false here and appears only in the log.
                val forceUpdate = false
                if (AppConfig.debugEnabled)
                    Log.d("UmTradeKlineComponent", "setUpSkylineFragment: ${tradeSkylineFragment?.tag}, forceUpdate: $forceUpdate")
                if (tradeSkylineFragment == null) {
                    if (AppConfig.debugEnabled)
                        Log.d("UmTradeKlineComponent", "create new skylineFragment")
                    val navigator = KlineViewModelLoader.loadKlineViewModel(context.applicationContext)
                    // As in onKlineChanged, bundle_tick_size falls back to 8 when exchange info is
                    // missing.
                    val date = navigator?.createSkylineFragment(Bundle().apply {
                        putString("bundle_symbol", marketPair.symbol)
                        putString("bundle_interval", selectedOption.interval)
                        putInt("bundle_tick_size", marketPair.exchangeInfo?.priceTickSize ?: 8)
                        putBoolean("bundle_show_indicator_chooser", false)
                        putBoolean("bundle_show_float_window", false)
                        putBoolean("bundle_show_indicator_chooser", false)
                        putString("bundle_pair", marketPair.pair)
                        putString("SkylineViewMode", "MODE_TRADE")
                        putString("bundle_contract_type", marketPair.contractType)
                        putString("bundle_from", "future")
                        putString("RENDER_MODE", "TEXTURE")
                        putLong("bundle_listing_time", marketPair.getOnBoardTime())
                    })
                    activity?.supportFragmentManager?.apply {
                        beginTransaction().apply {
                            val containerViewId = R.id.um_kline_view
                            // A null fragment from the navigator makes date!! throw here;
                            // onFailure below catches it, so nothing is added and fragmentRef is
                            // left unchanged.
                            add(containerViewId, date!!, tag)
                        }.commit()
                    }
                    // commit() runs the transaction later, so findFragmentByTag may not see the
                    // new fragment yet; storing it in fragmentRef right away lets a second refresh
                    // reuse it instead of adding another.
                    fragmentRef = WeakReference<Fragment>(date)
                }
            }.onFailure {
                // Failures are caught here and logged only when AppConfig.debugEnabled is on.
                if (AppConfig.debugEnabled) b1_2.c("UmTradeKlineComponent", "setUpSkylineFragment error: ${it.message}")
            }
            // Returning here keeps the log below for the case where the pair or the container is
            // missing.
            return
        }
        if (AppConfig.debugEnabled) {
            Log.d("UmTradeKlineComponent", "setup kline market pair is null or um_kline_view is null")
        }
    }
}
