/*
 * Hosts the shield history screen: a scrollable custom tab strip over a ViewPager2 of history
 * pages, with a calendar action in the toolbar. getCustomContentView inflates the layout and fills
 * the lateinit binding, which initViews and onRefresh then read, so it has to run before either of
 * them. onCreate gives the view model a provider that returns the same QuoteAssetProvider the
 * pager adapter receives. Two optional intent extras, read lazily, pick the starting tab and may
 * post a quote asset to the view model's message flow. onRefresh clears the loaded flag of the
 * shield order history page.
 */
package com.landaza.futures.history.shield

import a.TheRouterServiceProvideInjecter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.ui.layout.t1_2
import androidx.viewpager2.widget.ViewPager2
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.landaza.base.ext.ViewExt
import com.landaza.futures.common.history.QuoteAssetProvider
import com.landaza.futures.common.history.TradeAnalysisViewModel
import com.landaza.futures.history.HistoryRefreshListener
import com.landaza.futures.history.WindowStyleUtils
import com.landaza.util.AppConfig
import com.therouter.inject.c
import app.binding2.TabPagerBinding
import app.click.OnClickDispatcher
import com.landaza.finance.base.support.livedata.Event
import fonts.FontLoader
import app.chat.ValueHolder
import java.lang.reflect.Method
import app.futures.positionhistory.FutureHistoryPagerAdapter
import app.tabs.KitTab2
import ui.edgetoedge.DialogUtils
import com.landaza.futures.R as FuturesR

class FutureShieldHistoryActivity : Hilt_FutureShieldHistoryActivity(), HistoryRefreshListener {

    lateinit var binding: TabPagerBinding

    override fun getTag2() = TAG

    override fun getLayoutId(): Int = FuturesR.layout.activity_future_shield

    override fun hasToolbar2(): Boolean = true

    val showTabs: Boolean = true

    val tagLazy = lazy {
        intent.getStringExtra("extra_shield_type")
    }

    val symbolLazy = lazy {
        intent.getStringExtra("extra_quote_asset_to_shield")
    }

    /**
     * A single instance, returned by both the view model provider and the pager adapter lambda, so
     * the pages and the view model share it.
     */
    val pageFactory: QuoteAssetProvider = QuoteAssetProvider(com.landaza.futures.history.QuoteAssetSource(0))

    val viewModel by viewModels<TradeAnalysisViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the provider is already in place for any work the base
        // onCreate does.
        viewModel.resultProvider = { pageFactory }
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Runs the router's field injection for this activity.
        if (!TheRouterServiceProvideInjecter.asm) {
            for (entry in c.entries) {
                // Each entry whose key is a class this activity is an instance of has its value
                // invoked statically, with the activity as the argument.
                if ((entry.key as Class<*>).isInstance(this)) {
                    (entry.value as Method).invoke(null, this)
                }
            }
        }
        WindowStyleUtils.applyStatusBarStyle(window)
        val statusColor = getColor(R.color.color_bg1)
        window.statusBarColor = statusColor
        val luminance = Color.luminance(statusColor)
        // Light backgrounds get dark status bar icons: white (luminance 1.0) sets the
        // light-status-bar flag, and black (0.0) clears it with the inverted mask, leaving other
        // flags untouched.
        val isLight = luminance >= 0.5f
        window.decorView.systemUiVisibility =
            if (isLight) window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        toolbar?.setBackgroundColor(statusColor)

        binding.viewPager.adapter = FutureHistoryPagerAdapter(
            this,
            isShield = true
        ) { pageFactory }
        val tabPages = WindowStyleUtils.getTabItems(true)
        val plexMediumFont = FontLoader.loadFont(this,R.font.plex_medium)
        val plexRegularFont = FontLoader.loadFont(this,R.font.plex_regular)
        // Converts 14sp to pixels using the display's font scaling, e.g. 42px when the scaled
        // density is 3.
        val textSizeSp = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            14f,
            resources.displayMetrics
        )
        val paddingPx = dpToPx(8)

        // Builds one tab per page in the same order, so a tab index also indexes tabPages inside
        // ShieldTabAdapter.
        val shieldTabs = tabPages.map { bean ->
            // Return values are not used.
            resources.getDimension(R.dimen.uikit_tablayout_tab_text_size)
            DialogUtils.dpToPx(8)
            DialogUtils.dpToPx(8)
            KitTab2(
                text = ViewExt.getStringOrEmpty(bean.titleRes),
                textSize = textSizeSp,
                selectedColor = getColor(R.color.color_t_primary),
                normalColor = getColor(R.color.color_t_third),
                tipsShowAways = true,
                textGravityCenterAways = true,
                selectedBackground = com.landaza.finance.R.drawable.bnc_history_tab_bg_selected,
                paddingLeft = paddingPx,
                paddingRight = paddingPx,
                textEllipsize = TextUtils.TruncateAt.END
            )
        }
        binding.tabLayout.apply {
            leftPadding = dpToPx(16)
            rightPadding = dpToPx(16)
            // With no indicator and no baseline, the selected tab is marked only by its selected
            // background, color and typeface.
            indicator = null
            setBaseLineVisible(false)
            adapter = ShieldTabAdapter(
                this@FutureShieldHistoryActivity,
                ArrayList(shieldTabs),
                plexRegularFont,
                plexMediumFont,
                tabPages
            )
            setupWithViewPager(binding.viewPager)
        }
        setTitle(getString(com.landaza.common.R.string.shield) + " " + getString(com.landaza.finance.R.string.shield_history))
        // 设置导航图标和右侧图标
        navIcon?.setOnClickListener {
            finish()
        }
        setRightIcon(com.landaza.base.R.drawable.icon_calendar)
        rightIcon?.imageTintList = getColorStateList(R.color.color_t_primary)
        // 日历点击事件
        setRightIconClickListener(OnClickDispatcher(this, 8))

        // Picks the first tab whose tag equals the extra, and falls back to the first tab when
        // none matches, e.g. when the extra is absent and no tag is null; an empty tab list makes
        // first() throw.
        val indexOf = WindowStyleUtils.getTabItems(true).indexOf(WindowStyleUtils.getTabItems(true).firstOrNull { it.tag == tagLazy.value } ?: WindowStyleUtils.getTabItems(true).first())
        binding.tabLayout.selectTab(indexOf,false)
        // A quote asset extra overrides the tag selection: tab 1 is selected and the asset is
        // posted once on the message flow (the pages mark it loaded).
        if(symbolLazy.value != null) {
            binding.tabLayout.selectTab(1, false)
            viewModel.mutableMessageFlow.value = ValueHolder(symbolLazy.value)
        }

        if (AppConfig.logEnabled) {
            Log.d(TAG,"tabType: ${tagLazy.value}, symbol: ${symbolLazy.value}")
        }
    }

    override fun initData(savedInstanceState: Bundle?) = Unit

    /**
     * Returns showTabs, which is fixed at true, so this screen always requires login.
     */
    override fun isLoginRequired(): Boolean = showTabs

    override fun getCustomContentView(): View {
        val view = layoutInflater.inflate(FuturesR.layout.activity_future_shield, null, false)
        // Resolves every required child view; yields the id of the first one that is missing.
        val missingId = run {
            val tabLayout = t1_2.u(FuturesR.id.tabLayout, view) as KitTabLayout?
                ?: return@run FuturesR.id.tabLayout
            val viewPager = t1_2.u(FuturesR.id.vpShieldHistory, view) as ViewPager2?
                ?: return@run FuturesR.id.vpShieldHistory
            // The inflated root must be a LinearLayout; any other root fails this cast.
            val root = view as LinearLayout
            binding = TabPagerBinding(root, tabLayout, viewPager)
            // Returns from getCustomContentView directly, so the throw below runs only when a view
            // is missing.
            return root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onRefresh() {
        val adapter = binding.viewPager.adapter as? FutureHistoryPagerAdapter ?: return
        // Only the shield order history page is reset; the call does nothing if the adapter is of
        // another type or no fragment carries this tag.
        val fragment = adapter.findFragmentByTag("ORDER_HISTORY_SHIELD")
        (fragment as? FutureShieldOrderHistoryFragment)?.loaded = false
    }

    fun dpToPx(dp: Int): Int {
        // Truncates toward zero: with density 2.625, 8dp gives 21.0, so 21, and 6dp gives 15.75,
        // so 15.
        return (dp * resources.displayMetrics.density).toInt()
    }

    companion object {
        private const val TAG = "FutureShieldHistoryActivity"
    }
}
