/*
 * Spot trading chart panel built on KlineBaseFragment. Views come from KlineBinding and reach the
 * base only through the getter overrides. onEnter removes any fragment already registered under
 * this fragment's tag before the base's own entry runs. onRelease shows or hides the panel from a
 * switch data block and the spot expanded flag, restoring the saved period and then either
 * switching the chart or recording pendingShow. onKlineRefresh creates the chart fragment, adds it
 * into spot_kline_view and keeps it only through a weak reference, while onKlineChanged hands the
 * selected pair's details to the chart the base holds.
 */
package com.landaza.spot.classic.trade.component

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import click.bindClick
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.portfolio.elmerio.SwitchLambda
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.shield.history.ShieldHistoryLambda
import com.landaza.spot.R
import com.landaza.widget.InterceptFrameLayout
import app.format.FormatUtils
import java.lang.ref.WeakReference
import app.trade.kline.TradeKlineViewModel
import finance.trade.panels.KlineBaseFragment
import app.chart.data.TradeKlineSwitchDataBlock
import locator.ServiceLocator
import kline.provider.KlineViewModelLoader
import spot.binding.KlineBinding

class SpotTradeKlineFragment : KlineBaseFragment() {
    /**
     * Null until onViewCreated binds it, so every getter below returns null before then.
     */
    var binding: KlineBinding? = null

    override fun getLayoutId(): Int = R.layout.spot_component_trade_kline
    override fun getFragmentTag(): String = "FRAGMENT_TAG_SPOT_TRADE_KLINE_FLUTTER"
    override fun getPanelLayout(): LinearLayout? = binding?.rootView
    override fun getBottomView(): View? = binding?.divider
    override fun getContainerLayout(): InterceptFrameLayout? = binding?.klineView
    override fun getArrowView(): ImageView? = binding?.arrowIcon
    override fun getOptionList(): RecyclerView? = binding?.periodList
    /**
     * The same symbol text view is returned as both the open button and the title view.
     */
    override fun getOpenButton(): TextView? = binding?.symbolText
    override fun getTitleView(): TextView? = binding?.symbolText

    /** The shared trade state (BaseComponent's own viewModel is the host view model). */
    val tradeViewModel: TradeKlineViewModel? get() = panelState as? TradeKlineViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding must come before super.onViewCreated, because the base reads its panel views
        // through the getter overrides.
        binding = KlineBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding?.arrowIcon?.bindClick(PerpGridAccountCallback2(this, 22))
    }

    override fun onEnter() {
        // The tag looked up here is the one onKlineRefresh uses when adding the chart fragment.
        val fm = activity?.supportFragmentManager
        val perpKlineFragment = fm?.findFragmentByTag(getFragmentTag())
        if (perpKlineFragment != null) {
            fm?.beginTransaction()?.run {
                remove(perpKlineFragment)
                detach(perpKlineFragment)
                // commitNow runs the removal synchronously, so the old fragment is gone before
                // super.onEnter runs.
                commitNow()
            }
        }
        super.onEnter()
    }

    override fun onRelease() {
        val klineTpslSwitch = ServiceLocator.get(TradeKlineSwitchDataBlock::class.java)
        // A missing switch block or null value counts as checked. The panel shows only if the spot
        // expanded flag is also true. tradeViewModel!! throws if panelState is not a
        // TradeKlineViewModel.
        if (klineTpslSwitch?.value?.isFutureChecked != false && tradeViewModel!!.spotExpandedLive.value == true) {
            getPanelLayout()?.visibility = View.VISIBLE
            // The restored period is pushed into the adapter, and the full refresh redraws the
            // highlighted item.
            selectedOption = loadSavedOption()
            klineAdapter?.selectedItem = selectedOption
            klineAdapter?.notifyDataSetChanged()
            // The chart is switched at once only when the container exists and is visible.
            // Otherwise pendingShow records that a switch is still owed.
            if (null != getContainerLayout() && getContainerLayout()?.visibility == View.VISIBLE) {
                onKlineChanged(true)
            } else {
                pendingShow = true
            }
            showViews()
        } else {
            getPanelLayout()?.visibility = View.GONE
            // The hidden branch also sets pendingShow, so the chart stays marked for a later
            // switch.
            pendingShow = true
            hideViews()
        }
    }

    override fun onAttached() {
        // Each observer reads through tradeViewModel!!, so panelState must already be a
        // TradeKlineViewModel when the fragment attaches.
        observeLiveData(tradeViewModel!!.selectedPairLive, ShieldHistoryLambda(this, 7)::invoke)
        observeLiveData(tradeViewModel!!.messageLive, ShieldDialogLambda(this, 8)::invoke)
        observeLiveData(tradeViewModel!!.spotExpandedLive, SwitchLambda(this, 12)::invoke)
    }

    override fun onKlineRefresh() {
        // Nothing is built without a selected pair or when the activity has no spot_kline_view
        // container.
        val pair = tradeViewModel!!.selectedPair ?: return
        activity?.findViewById<View>(R.id.spot_kline_view) ?: return
        // Failures while creating the chart are ignored
        runCatching {
            val fragment = fragmentRef?.get()
            // A chart is created only when the weakly held one is absent, either never created or
            // already collected.
            if (fragment == null) {
                // If the loader returns null, klineFragment stays null and nothing is added.
                // fragmentRef then holds null, so the next refresh tries again.
                val klineViewModel = KlineViewModelLoader.loadKlineViewModel(context.applicationContext)
                val klineFragment = klineViewModel?.let {
                    val bundle = Bundle().apply {
                        putString("bundle_symbol", pair.symbol)
                        putString("bundle_interval", selectedOption.interval)
                        putInt(
                            "bundle_tick_size",
                            FormatUtils.getMagnitude(pair.tickSize ?: 0.00000001.toString())
                        )
                        putBoolean("bundle_show_indicator_chooser", false)
                        putBoolean("bundle_show_float_window", false)
                        putBoolean("bundle_show_indicator_chooser", false)
                        putString("SkylineViewMode", "MODE_TRADE")
                        putString("bundle_from", "exchange")
                        putString("RENDER_MODE", "TEXTURE")
                        putLong("bundle_listing_time", pair.planToOpenMarketTime)
                    }
                    klineViewModel.createSkylineFragment(bundle)
                }
                val f = klineFragment
                activity?.supportFragmentManager?.run {
                    f?.let {
                        beginTransaction()?.run {
                            // Added under getFragmentTag, the same tag onEnter searches for and
                            // removes.
                            add(R.id.spot_kline_view, it, getFragmentTag())
                            // Unlike the removal in onEnter, this commit is asynchronous.
                            commit()
                        }
                    }
                }
                fragmentRef = WeakReference(klineFragment)
            }
        }
    }

    override fun onKlineChanged(isShow: Boolean) {
        // onRelease passes true here only when the container is visible.
        val pair = tradeViewModel!!.selectedPair ?: return

        // Failures while switching the chart are ignored
        runCatching {
            // A missing symbol or unit falls back to an empty string, and a missing interval falls
            // back to "1m". isShow is passed on as isSpotKline.
            // DialogController (the chart the base holds) is a Java interface: its slots in order, the
            // two optional texts left null.
            getKlineFragment()?.showOptionsDialog(
                pair.symbol ?: "",
                selectedOption.interval ?: "1m",
                FormatUtils.getMagnitude(pair.tickSize ?: 0.00000001.toString()),
                FormatUtils.getMagnitude(pair.minTrade ?: 0.00000001.toString()),
                false,
                null,
                null,
                isShow,
                pair.baseAsset ?: "",
                pair.quoteAsset ?: "",
                pair.planToOpenMarketTime
            )
        }
    }

}
