/*
 * Base for a full-screen landscape chart: subclasses supply the title, price and card views plus a
 * fragment tag, and the chart fragment added under that tag is what getPlugin and
 * switchKlineInterval look up. The option manager's listener callbacks write into those views. On
 * creation an intent flag can make the drawing-line view model visible, and a clear event from
 * that model hides the chart card. addChart does nothing until getChartCard returns a view, since
 * the card's id is the fragment's container.
 */
package com.landaza.marketdetail.activityland

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.kline4.ExchangeKlineViewModel
import com.finance.skylinef.plugin.SkylinefKlinePlugin
import com.landaza.finance.bean.KViewInterval
import com.landaza.base.activity.BaseAppActivity
import com.landaza.finance.base.support.livedata.Event
import com.landaza.finance.base.support.livedata.EventObserver
import com.landaza.marketdetail.kline.controller.KLineTypeOptionManager
import com.landaza.marketdetail.kline.controller.KlineControllerListener
import com.landaza.marketdetail.kline.skyline.BaseSkylineFragment
import com.landaza.marketdetail.kline.skyline.LandscapeSkylineFragment
import com.landaza.marketdetail.kline.vm.DrawLineViewModel

/**
 * Full screen (landscape) KLine.
 */
abstract class BaseMarketDetailLandActivity : BaseAppActivity(), KlineControllerListener,
    DrawLineViewModel.PluginProvider {

    abstract fun getTitleView(): AppCompatTextView?
    abstract fun getPriceView(): AppCompatTextView?
    abstract fun getFragmentTag(): String
    abstract fun getChartCard(): CardView?

    override fun getScreenName(): String = klineTag

    /**
     * Also returned by getScreenName, so the screen name and this tag are the same value.
     */
    protected val klineTag = "kline-tools"

    val marketViewModel by viewModels<ExchangeKlineViewModel>()

    val drawLineViewModel: DrawLineViewModel by viewModels()
    /**
     * Created when the activity is constructed, so it exists before onCreate and before any
     * listener callback.
     */
    protected val klineController = KLineTypeOptionManager(this, this)

    override fun onTitleChanged(title: String?) {
        getTitleView()?.text = title
    }

    override fun onSubtitleChanged(subtitle: String?) {
        getPriceView()?.text = subtitle
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the card's layout space, so surrounding views do not
        // shift when the chart hides.
        getChartCard()?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, and false never resets visible, so a value already
        // set on the view model is kept.
        val inDrawingMode = intent.getBooleanExtra(
            "com.landaza.marketdetail.activityland.LandMarketActivity.EXTRA_IN_DRAWING_MODE",
            false
        )
        if (inDrawingMode) {
            drawLineViewModel.visible.value = true
        }
        drawLineViewModel.clearEventData.observe(
            this,
            object : EventObserver<Event<Unit>>() {
                override fun handleEvent(event: Event<Unit>) {
                    // Uses INVISIBLE, as onVisibilityChanged(false) does; nothing here makes the
                    // card visible again.
                    getChartCard()?.visibility = View.INVISIBLE
                }
            }
        )
    }

    override fun hasToolbar2() = false

    override fun isStatusBarEnabled() = false

    override fun isLandscapeOrientation(): Boolean {
        return true
    }

    override fun getPlugin(): SkylinefKlinePlugin? {
        // Gives null both when no fragment has this tag and when the tagged fragment is not a
        // BaseSkylineFragment.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(getFragmentTag())
        return if (fragment is BaseSkylineFragment) {
            fragment.plugin
        } else {
            null
        }
    }

    /**
     * Puts the landscape chart, built from [args] (the chart's "bundle_*" arguments) and drawn on a texture as the
     * portrait chart is (KlineFragmentFactory), in the chart card under the tag the screen looks it up by; a chart
     * already there (the screen recreated) stays.
     */
    protected fun addChart(args: Bundle) {
        val card = getChartCard() ?: return
        // A restored fragment already carries the tag, so adding again would stack a second chart
        // in the card.
        if (supportFragmentManager.findFragmentByTag(getFragmentTag()) != null) return
        // Writes into the caller's bundle, which then also holds this render mode.
        args.putString("RENDER_MODE", "TEXTURE")
        supportFragmentManager.beginTransaction()
            .add(card.id, LandscapeSkylineFragment().apply { arguments = args }, getFragmentTag()).commit()
    }

    /**
     * Switches the chart to the interval [param] ("1m", "1h", …) and saves it, as the portrait
     * controller's changeKView does. Without the tagged chart fragment only the saving is done.
     */
    fun switchKlineInterval(param: String) {
        // Set before the lookup, so the interval is saved even when the early return below skips
        // the chart.
        KViewInterval.currentActive = param
        val fragment = supportFragmentManager.findFragmentByTag(getFragmentTag()) as? BaseSkylineFragment ?: return
        val chart = fragment.chartViewModel
        fragment.showOptionsDialog(
            chart.symbol, param, chart.precision, fragment.minTradeNum, fragment.showIndicatorChooser,
            chart.pair, chart.contractType, false, null, null, chart.listingTime,
        )
    }
}
