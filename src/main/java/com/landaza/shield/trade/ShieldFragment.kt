/*
 * Shows a market screen with a chart page and a data page that share one container inside a scroll
 * view with pull-to-refresh. createContentView must run first, because it builds the lateinit
 * binding that initViews, updateTabStyles and styleTab read. initViews restores the last saved
 * pair into the shared view model, adds both child pages, styles the tabs and wires the tab
 * clicks. currentTab decides which page is shown and which tab looks active. Market data comes
 * from the ShieldMarketDataBlock held by ServiceLocator: it is observed and subscribed at setup,
 * and refreshed on pull and on every resume.
 */
package com.landaza.shield.trade

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.landaza.portfolio.elmerio.SwitchLambda
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import clicks.click
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.velnenor.android.uikit.R as UiKitR
import com.landaza.base.ext.observeFlowResumed
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.grid.perp.account.PerpGridAccountCallback2
import com.landaza.shield.R
import com.landaza.widget.FirstNestedScrollView
import fonts.FontLoader
import kotlinx.coroutines.flow.sample
import locator.ServiceLocator
import app.position.live.ShieldMarketDataBlock
import app.telemetry.TelemetryUtils
import app.alnonor.AlnoNorPrefs
import app.position.ScrollableContentBinding

class ShieldFragment : BaseAppFragment() {

    /**
     * Picks the visible child page; currentTab starts at Chart, so on first add the chart is shown
     * and the data page hidden.
     */
    enum class ShieldChartDataTab {
        Chart,
        Data;

        fun isChart() = this == Chart
        fun isData() = this == Data
    }

    /**
     * Assigned only in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScrollableContentBinding

    override fun getLayoutId() = R.layout.shield_home_fragment

    var currentTab = ShieldChartDataTab.Chart
    /**
     * Set by showChildFragments, either to a new instance or to one found by tag, so both fields
     * are set once it returns.
     */
    lateinit var chartFragment: Fragment
    lateinit var symbolDataFragment: Fragment

    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * see the pair set here.
     */
    val viewModel: ShieldTradeViewModel by activityViewModels()

    override fun onInitData() {
        // sample(500L) passes on at most the latest value from each half-second window. If the
        // locator has no block, nothing is observed.
        ServiceLocator.get(ShieldMarketDataBlock::class.java)
            ?.asFlow()
            ?.sample(500L)
            ?.observeFlowResumed(this, SwitchLambda(this, 3)::invoke)
    }

    override fun initViews(view: View, bundle: Bundle?) {
        // If no block is registered or no pair matches the saved symbol, the view model keeps
        // whatever pair it already had.
        ServiceLocator.get(ShieldMarketDataBlock::class.java)
            ?.findPairBySymbol(AlnoNorPrefs.getLastShieldAlnoNor())
            ?.let { initialPair ->
                viewModel.updateMarketPair(initialPair)
            }

        // Starts enabled, as the content opens at the top. Scroll events then keep it in step with scrollY.
        binding.refreshLayout.setEnableRefresh(true)
        binding.scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            // Pull-to-refresh only while the content is scrolled to the top
            if (scrollY == 0) {
                binding.refreshLayout.setEnableRefresh(true)
            } else {
                binding.refreshLayout.setEnableRefresh(false)
            }
        }

        showChildFragments()
        updateTabStyles()

        // The tab clicks (Chart: PerpGridAccountCallback2 14, Data: ShieldActionHandler 2) also swap
        // the child pages, which showChildFragments does only when it first adds them.
        binding.firstText.click(PerpGridAccountCallback2(this, 14))
        binding.secondText.click(ShieldActionHandler(this, 2))
    }

    override fun initData(bundle: Bundle?) {
        ServiceLocator.get(ShieldMarketDataBlock::class.java)?.subscribeFutureContractPrices()

        binding.refreshLayout.setOnRefreshAction {
            ServiceLocator.get(ShieldMarketDataBlock::class.java)?.refresh()
        }
    }

    /**
     * Checks each required view in turn, and missingId always holds the id last checked, so the
     * exception names the first one not found. For example, if scrollView is absent, the message
     * carries the resource name of R.id.scrollView. Three containers are only checked for
     * presence; the other five views go into the binding. The root cast throws ClassCastException
     * if the layout root is not a LinearLayout.
     */
    override fun createContentView(): View? {
        val view = layoutInflater.inflate(R.layout.shield_home_fragment, null, false)
        var missingId = R.id.chartAndInfoContainer
        if ((t1_2.u(missingId, view) as FrameLayout?) != null) {
            missingId = R.id.headerContainer
            if ((t1_2.u(missingId, view) as FragmentContainerView?) != null) {
                missingId = R.id.placeOrderContainer
                if ((t1_2.u(missingId, view) as FragmentContainerView?) != null) {
                    missingId = R.id.refreshLayout
                    val refreshLayout = t1_2.u(missingId, view) as BNCRefreshLayout?
                    if (refreshLayout != null) {
                        missingId = R.id.scrollView
                        val scrollView = t1_2.u(missingId, view) as FirstNestedScrollView?
                        if (scrollView != null) {
                            missingId = R.id.shieldPlacePositionContainer
                            if ((t1_2.u(missingId, view) as FragmentContainerView?) != null) {
                                missingId = R.id.tvTabChart
                                val tvTabChart = t1_2.u(missingId, view) as TextView?
                                if (tvTabChart != null) {
                                    missingId = R.id.tvTabData
                                    val tvTabData = t1_2.u(missingId, view) as TextView?
                                    if (tvTabData != null) {
                                        val root = view as LinearLayout
                                        binding = ScrollableContentBinding(root, refreshLayout, scrollView, tvTabChart, tvTabData)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Each tab is styled by whether it matches currentTab, so exactly one tab looks active.
     */
    fun updateTabStyles() {
        styleTab(binding.firstText, currentTab.isChart())
        styleTab(binding.secondText, currentTab.isData())
    }

    fun showChildFragments() {
        val chartTag = "ShieldChartFragment"
        val dataTag = "ShieldSymbolDataFragment"

        // Looking up by tag lets a recreated fragment reuse children that childFragmentManager
        // restored, instead of adding duplicates into the container.
        var chart = childFragmentManager.findFragmentByTag(chartTag)
        var data = childFragmentManager.findFragmentByTag(dataTag)

        if (chart == null) {
            chart = ShieldChartFragment().also { chartFragment = it }
            childFragmentManager.beginTransaction().apply {
                add(R.id.chartAndInfoContainer, chart, chartTag)
                // Visibility is set only when the page is first added; a restored page keeps its
                // earlier shown or hidden state.
                if (currentTab.isChart()) show(chart) else hide(chart)
                // Avoids IllegalStateException if this runs after state is saved, but the add may
                // then be lost on restore.
                commitAllowingStateLoss()
            }
        } else {
            chartFragment = chart
        }

        if (data == null) {
            data = ShieldSymbolDataFragment().also { symbolDataFragment = it }
            childFragmentManager.beginTransaction().apply {
                // Both pages sit in the same container, so only show and hide decide which one is
                // visible.
                add(R.id.chartAndInfoContainer, data, dataTag)
                if (currentTab.isData()) show(data) else hide(data)
                commitAllowingStateLoss()
            }
        } else {
            symbolDataFragment = data
        }
    }

    fun styleTab(view: TextView, active: Boolean) {
        if (active) {
            view.setBackgroundResource(R.drawable.bg_shield_tab_active_6dp)
            // If the font can't be loaded, a bold default is used, so the active tab still stands
            // out.
            view.typeface = FontLoader.load(requireContext(), UiKitR.font.plex_medium)
                ?: Typeface.DEFAULT_BOLD
            view.setTextColor(requireContext().getColor(UiKitR.color.color_t_primary))
        } else {
            // Clearing the background removes the active drawable when a tab becomes inactive.
            view.background = null
            view.typeface = FontLoader.load(requireContext(), UiKitR.font.plex_regular)
                ?: Typeface.DEFAULT
            view.setTextColor(requireContext().getColor(UiKitR.color.color_t_third))
        }
    }

    override fun onPause() {
        super.onPause()
        TelemetryUtils.future().sendRequest(this, "!tradingMode@arr", false)
    }

    override fun onResume() {
        super.onResume()
        TelemetryUtils.future().sendRequest(this, "!tradingMode@arr", false)
        // The refresh runs off the main thread, so resuming is not held up by it.
        runOnWorkThread {
            ServiceLocator.get(ShieldMarketDataBlock::class.java)?.refresh()
        }
    }
}
