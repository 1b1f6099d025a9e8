/*
 * Base screen for a trade analysis with result type T: it builds its content from one layout,
 * attaches lifecycle-bound observers to a subclass-supplied BaseTradeAnalysisViewModel, and shows
 * an empty or error panel when asked. getCustomContentView inflates the layout, checks that each
 * looked-up view exists and stores a ViewStubBinding in contentBinding. initViews and
 * getNetworkErrorLayout depend on that field already being set. The empty/error panel lives in a
 * ViewStub that getNetworkErrorLayout inflates on first use and caches in networkErrorBinding, and
 * both setNetworkErrorVisible and checkEmptyStatus go through it. checkEmptyStatus works out its
 * condition on an IO thread and touches views only on the main thread.
 */
package com.landaza.futures.common.history

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ThreeContainerBinding
import app.ui.binding.ViewStubBinding
import app.click.ClickDispatcher
import com.data.datacentral.ObserverDispatcher
import com.velnenor.android.uikit.R as UiKitR
import com.velnenor.android.uikit.divider.AsterDivider
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.ViewExt
import com.landaza.dexaccount.conncet.ConnectResultObserver
import com.landaza.dexasset.swap.SwapResultObserver
import com.landaza.futures.common.R
import com.landaza.util.ApplicationHolder
import app.dispatch.ActionConsumer
import systemui.applyShortEdgesCutoutMode
import systemui.setStatusBarColor
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * T only ties the activity to the matching BaseTradeAnalysisViewModel<T> returned by getViewModel.
 */
abstract class FuturesBaseTradeAnalysisActivity<T> : BaseAppActivity() {

    /**
     * Assigned each time getCustomContentView runs. Everything keyed on it (toolbar setup, the empty
     * stub) does nothing while it is still null.
     */
    var contentBinding: ViewStubBinding? = null
    /**
     * Cache for the inflated empty/error panel. A ViewStub can be inflated only once, so after the
     * first inflation getNetworkErrorLayout must return this cached binding and not inflate again.
     */
    var networkErrorBinding: ThreeContainerBinding? = null

    /**
     * Both overrides read vals declared lower in the class. Those initializers run in the
     * constructor, so a call made before construction finishes would see 0 and false.
     */
    override fun getLayoutId(): Int = layoutResId
    override fun hasToolbar2(): Boolean = needsToolbar

    /**
     * The title and filter icon are set only when contentBinding already exists, so
     * getCustomContentView must have run before this.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // The status bar, the display cutout handling and the toolbar are set up before the
        // contentBinding check, so they apply even when no title is set.
        window.setStatusBarColor(getColor(UiKitR.color.Color_Bg), null)
        window.applyShortEdgesCutoutMode()
        toolbar?.setBackgroundColor(getColor(UiKitR.color.Color_Bg))
        contentBinding?.let {
            setTitle(ViewExt.getResString(R.string.future_trade_analysis))
            setRightIcon(R.drawable.futures_ic_trading_analysis_filter)
            setRightIconVisible(true)
            setRightIconClickListener(ClickDispatcher(this,6)
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val model = getViewModel()
        val symbol = intent.getStringExtra("bundle_symbol")
        val analysisConfig = getAnalysisConfig()
        throw NullPointerException()
    }

    @SuppressLint("SetTextI18n")
    override fun onPrepare() {
        val viewModel = getViewModel()

        // observe(this, …) binds each observer to this activity's lifecycle. Updates arrive only
        // while the activity is at least started, and the observers are removed when it is
        // destroyed.
        viewModel.loading.observe(this, SwapResultObserver(this,4))
        viewModel.error.observe(this, ActionConsumer(this,2))

        viewModel.getStatusMessage().observe(this, ConnectResultObserver(this,5))
        // The date-range observer also holds the view model, so it can reach the model's other
        // state when a new range arrives.
        viewModel.dateRange.observe(this, ObserverDispatcher(1,this,viewModel))
    }

    // Evaluates the empty check in the background, then toggles the empty layout on the main thread
    fun checkEmptyStatus(action: () -> Boolean) {
        // action runs off the main thread, so it must not touch views. It still runs to the end
        // even if the activity is destroyed meanwhile.
        lifecycleScope.launch(Dispatchers.IO) {
            val show = action()
            // withContext checks for cancellation on entry. If lifecycleScope was cancelled when
            // the activity was destroyed, the view changes below are skipped.
            withContext(Dispatchers.Main){
                // The panel and its title always change together: true shows both, false hides
                // both. The first call in either branch also inflates the stub through
                // getNetworkErrorLayout.
                if (show) {
                    setNetworkErrorVisible(true)
                    getNetworkErrorLayout()?.apply {
                        titleText?.setVisibility(View.VISIBLE)
                    }
                } else {
                    setNetworkErrorVisible(false)
                    getNetworkErrorLayout()?.apply {
                        titleText?.setVisibility(View.GONE)
                    }
                }
            }
        }
    }


    /**
     * Returned by hasToolbar2.
     */
    val needsToolbar = true

    /**
     * Also inflated directly by getCustomContentView, so both paths use the same layout.
     */
    val layoutResId = R.layout.futures_activity_trade_analysis


    override fun getCustomContentView(): View? {
            val application: Application = ApplicationHolder.getApplication()
            // The shared color-style instance is created only when absent, so every later call
            // reuses the existing one.
            if (ColorStyleViewModel.instance == null) {
                ColorStyleViewModel.instance = x_2.b(application)
            }
            val currentColorMode = ColorStyleViewModel.instance!!.value
            // When the current mode holds no value, a fixed default AppStyle is used.
            colorConfig = currentColorMode ?: AppStyle(0, 0, 63)
            // Inflated with no parent and not attached, so the caller places the returned root.
            // The layout root's own layout params are not applied here.
            val root = layoutInflater.inflate(layoutResId, null, false)
            val id_guide_center_y = R.id.gl_middle
            // Each lookup below is cast to its expected view type. A null result throws
            // NullPointerException naming the missing resource id, so removing any of these ids
            // from the layout makes this method fail as soon as it is called.
            val gl_middle: Guideline = t1_2.u(id_guide_center_y, root) as Guideline? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_guide_center_y)))
            val id_tv_avg_buy_price = R.id.tv_average_buy_price
            val tv_avg_buy_price: TextView = t1_2.u(id_tv_avg_buy_price, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_avg_buy_price)))
            val id_tv_avg_buy_price_title = R.id.tv_average_buy_price_title
            val tv_avg_buy_price_title: TextView = t1_2.u(id_tv_avg_buy_price_title, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_avg_buy_price_title)))
            val id_tv_avg_sell_price = R.id.tv_average_sell_price
            val tv_avg_sell_price: TextView = t1_2.u(id_tv_avg_sell_price, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_avg_sell_price)))
            val id_tv_avg_sell_price_title = R.id.tv_average_sell_price_title
            val tv_avg_sell_price_title: TextView = t1_2.u(id_tv_avg_sell_price_title, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_avg_sell_price_title)))
            val id_tv_date_period = R.id.tv_date_period
            val tv_date_period: TextView = t1_2.u(id_tv_date_period, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_date_period)))
            val id_tv_estimate_title = R.id.tv_estimate_title
            val tv_estimate_title: TextView = t1_2.u(id_tv_estimate_title, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_estimate_title)))
            val id_tv_estimate_value = R.id.tv_estimate_value
            val tv_estimate_value: TextView = t1_2.u(id_tv_estimate_value, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_estimate_value)))
            val id_tv_last_update_time_notice = R.id.tv_last_update_time_notice
            val tv_last_update_time_notice: TextView = t1_2.u(id_tv_last_update_time_notice, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_last_update_time_notice)))
            val id_tv_realized_loss_title = R.id.tv_realized_loss_title
            val tv_realized_loss_title: TextView = t1_2.u(id_tv_realized_loss_title, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_realized_loss_title)))
            val id_tv_realized_loss_value = R.id.tv_realized_loss_value
            val tv_realized_loss_value: TextView = t1_2.u(id_tv_realized_loss_value, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_realized_loss_value)))
            val id_tv_realized_profit_value = R.id.tv_realized_profit_value
            val tv_realized_profit_value: TextView = t1_2.u(id_tv_realized_profit_value, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_realized_profit_value)))
            val id_tv_realized_profit_value_title = R.id.tv_realized_profit_value_title
            val tv_realized_profit_value_title: TextView = t1_2.u(id_tv_realized_profit_value_title, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_realized_profit_value_title)))
            val id_tv_symbol = R.id.tv_symbol
            val tv_symbol: TextView = t1_2.u(id_tv_symbol, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_symbol)))
            val id_tv_total_buy_value = R.id.tv_total_buy_value
            val tv_total_buy_value: TextView = t1_2.u(id_tv_total_buy_value, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_total_buy_value)))
            val id_tv_total_buy_value_title = R.id.tv_total_buy_value_title
            val tv_total_buy_value_title: TextView = t1_2.u(id_tv_total_buy_value_title, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_total_buy_value_title)))
            val id_tv_total_sell_value_title = R.id.tv_total_sells_title
            val tv_total_sell_value_title: TextView = t1_2.u(id_tv_total_sell_value_title, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_total_sell_value_title)))
            val id_tv_total_sell_value = R.id.tv_total_sells_value
            val tv_total_sell_value: TextView = t1_2.u(id_tv_total_sell_value, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_total_sell_value)))
            val id_tv_unit = R.id.tv_unit
            val tv_unit: TextView = t1_2.u(id_tv_unit, root) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_tv_unit)))
            val id_v_bottom_level_line = R.id.v_bottom_level_line
            val v_bottom_level_line: AsterDivider = t1_2.u(id_v_bottom_level_line, root) as AsterDivider? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_v_bottom_level_line)))
            val id_v_first_level_line = R.id.v_first_level_line
            val v_first_level_line: AsterDivider = t1_2.u(id_v_first_level_line, root) as AsterDivider? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_v_first_level_line)))
            val id_v_second_level_line = R.id.v_second_level_line
            val v_second_level_line: AsterDivider = t1_2.u(id_v_second_level_line, root) as AsterDivider? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_v_second_level_line)))
            val id_v_top_line = R.id.v_top_line
            val v_top_line: AsterDivider = t1_2.u(id_v_top_line, root) as AsterDivider? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_v_top_line)))
            val id_v_vertical_middle_line = R.id.v_vertical_middle_line
            val v_vertical_middle_line: View = t1_2.u(id_v_vertical_middle_line, root) as View? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_v_vertical_middle_line)))
            val id_vs_empty_refresh_layout = R.id.vs_empty_refresh_layout
            val vs_empty_refresh_layout: ViewStub = t1_2.u(id_vs_empty_refresh_layout, root) as ViewStub? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(id_vs_empty_refresh_layout)))
            // The layout root must be a LinearLayout, otherwise this cast throws. The binding
            // keeps the date-period text, the unit text and the empty-panel ViewStub that
            // getNetworkErrorLayout inflates later.
            contentBinding = ViewStubBinding(root as LinearLayout, tv_date_period, tv_unit, vs_empty_refresh_layout)

            return root
        }
    /**
     * Seven days before the moment of construction, in the default time zone. For example, built
     * at noon, it holds noon seven days earlier.
     */
    private val startDate: Date = Calendar.getInstance().let {
        it.add(Calendar.DAY_OF_YEAR, -7)
        it.time
    }

    /**
     * Read through a separate Calendar call, so it can be a few milliseconds after the instant
     * startDate counted back from.
     */
    private val endDate: Date = Calendar.getInstance().time

    /**
     * Construction time in epoch milliseconds.
     */
    private val initTime: Long = System.currentTimeMillis()

    /**
     * Returns null while contentBinding is unset, and then nothing is inflated. Otherwise it
     * inflates the stub once, binds the panel and reuses that binding on every later call. It must
     * run on the main thread because it inflates and changes views.
     */
    fun getNetworkErrorLayout(): ThreeContainerBinding? {
        if (networkErrorBinding == null) {
            // If viewStub.inflate() returns nothing, the cache stays null and the method returns
            // null.
            val rootView = contentBinding?.viewStub?.inflate()
            rootView?.let { viewRoot ->
                val clNetworkErrorRoot =
                    t1_2.u(R.id.cl_network_error_root, viewRoot) as ConstraintLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(viewRoot.getResources().getResourceName(R.id.cl_network_error_root)))
                // Every id looked up in the inflated panel must exist, including those not kept in
                // the binding. A missing one throws NullPointerException naming that id.
                val ivNoNetwork = t1_2.u(R.id.iv_no_network, viewRoot) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(viewRoot.getResources().getResourceName(R.id.iv_no_network)))
                val ivRefresh = t1_2.u(R.id.iv_refresh, viewRoot) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(viewRoot.getResources().getResourceName(R.id.iv_refresh)))
                val tvEmpty = t1_2.u(R.id.tv_empty, viewRoot) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(viewRoot.getResources().getResourceName(R.id.tv_empty)))
                val tvNoNetworkTips = t1_2.u(R.id.tv_no_network_tips, viewRoot) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(viewRoot.getResources().getResourceName(R.id.tv_no_network_tips)))
                val tvRefresh = t1_2.u(R.id.tv_refresh, viewRoot) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(viewRoot.getResources().getResourceName(R.id.tv_refresh)))
                // The stub's layout root must be a ConstraintLayout for this cast. The same root
                // view is passed in two constructor positions.
                networkErrorBinding = ThreeContainerBinding(
                    viewRoot as ConstraintLayout,
                    clNetworkErrorRoot,
                    viewRoot,
                    ivRefresh,
                    tvEmpty,
                    tvRefresh
                )
                // The refresh icon and the refresh text each get their own listener instance,
                // built with the same arguments.
                listOf(ivRefresh, tvRefresh).forEach {
                    it.setOnClickListener(com.google.android.material.textfield.a_2(this,4))
                }
                return networkErrorBinding
            }
        }
        return networkErrorBinding
    }

    /**
     * Even setNetworkErrorVisible(false) inflates the stub on its first call, because it goes
     * through getNetworkErrorLayout. When no binding can be made, nothing happens.
     */
    fun setNetworkErrorVisible(visible: Boolean) {
        getNetworkErrorLayout()?.apply {
            this.secondContainer.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    abstract fun loadData()
    /**
     * initData and onPrepare each call this separately, so the observers see loaded data only if
     * both calls get the same instance.
     */
    abstract fun getViewModel(): BaseTradeAnalysisViewModel<T>
    abstract fun getAnalysisConfig(): HistoryMarker

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * value is a var on enum constants, which are single shared instances, so assigning it changes
     * the sign for every user of that constant. ZERO maps to an empty string, so zero values carry
     * no sign.
     */
    enum class MARK(var value: String) {
        PLUS("+"),
        MINUS("-"),
        ZERO("")
    }
}
