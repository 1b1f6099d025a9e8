/*
 * Hosts the futures history screen: a tab strip bound to a ViewPager2 whose adapter is handed the
 * activity's single QuoteAssetProvider, with toolbar icons shown or hidden for each selected tab.
 * getCustomContentView inflates the layout and fills binding, which initViews then uses to build
 * the pager adapter and tabs and to pick the starting tab from the tag and symbol given at launch.
 * The holder's contract unit is written from two places: the FutureContractUnitDataBlock observer
 * set up in onPreInit, and initData's background read of the stored mode. contractUnitType is the
 * fallback between them. onRefresh clears the order-history page's loaded flag.
 */
package com.landaza.futures.history

import app.futures.trade.FutureAccountViewModel
import app.actions.ActionDispatcher
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.compose.foundation.text.b1_2
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding2.TabPagerBinding2
import app.block.FutureContractUnitDataBlock
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.velnenor.android.uikit.tabs.ColorTransitionTab
import com.velnenor.android.uikit.tabs.KitTabLayout
import com.velnenor.android.uikit.tabs.TabStyle
import com.landaza.base.ext.ViewExt
import com.landaza.futures.R
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.history.QuoteAssetProvider
import com.landaza.futures.common.history.TradeAnalysisViewModel
import com.landaza.util.AppConfig
import com.therouter.TheRouter
import component.ComponentHost
import dagger.hilt.android.AndroidEntryPoint
import app.futures.positionhistory.FutureHistoryPagerAdapter
import app.chat.ValueHolder
import tabs.KitTab
import app.tabs.KitTab2
import app.tabs.TabLayoutDescriber

@AndroidEntryPoint
class FutureHistoryActivity : Hilt_FutureHistoryActivity(), HistoryRefreshListener {

    companion object {
        private const val TAG = "FutureHistoryActivity"
    }

    /**
     * Resolved once, on first access, and cast to a nullable String, so a null result means no tab
     * tag was requested and a non-String result throws ClassCastException.
     */
    private val initialTabTag: String? by lazy { ActionDispatcher(this, 14)() as String? }

    /**
     * Read once from the launching intent; null when the "symbol" extra is absent.
     */
    private val initialSymbol: String? by lazy { intent.getStringExtra("symbol") }

    /**
     * Filled only by getCustomContentView; every later use goes through ?. so that setup is
     * skipped while it is null.
     */
    private var binding: TabPagerBinding2? = null

    /**
     * Stays COIN until initData's background read completes on the main thread.
     */
    var contractUnitType: FutureContractUnitType = FutureContractUnitType.COIN

    /**
     * The quote-asset rows' value formatter is b1_2 kind 1 (quantity times price at the tick size's
     * digits, a Kotlin function type, not TriFunction). Only the contract unit is set later.
     */
    val historyHolder = QuoteAssetProvider(object : functions.TriFunction<String, String, Int, String> {
        override fun invoke(p1: String, p2: String, p3: Int): String = b1_2(1).invoke(p1, p2, p3) as String
    })

    private val viewModel: TradeAnalysisViewModel by viewModels()

    override fun onPreInit() {
        val dataBlock =
            ViewModelProvider(this)[ComponentHost::class.java].getComponent(FutureContractUnitDataBlock::class.java)
        // When the data block changes, the holder is pushed the block's new unit (the currently
        // known contractUnitType while the block holds none).
        dataBlock?.apply {
            observeDataBlock(this) {
                historyHolder.setFutureContractUnit(it ?: contractUnitType)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.um_activity_history
    }

    override fun getTag2(): String {
        return TAG
    }

    override fun hasToolbar2(): Boolean {
        return true
    }

    override fun isLoginRequired(): Boolean {
        return true
    }

    fun getPagePath(): String {
        return "/orders/orders?type=futures"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the provider is already in place when the base class's
        // onCreate runs; each call returns the same historyHolder instance.
        viewModel.resultProvider = { historyHolder }
        super.onCreate(savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        setTitle(getString(com.landaza.finance.R.string.futures_perpetual_history))

        navIcon?.setOnClickListener {
            finish()
        }
        setRightIcon(com.landaza.base.R.drawable.icon_calendar)
        rightIcon?.imageTintList = getColorStateList(com.velnenor.android.uikit.R.color.color_t_primary)
        setRightIconClickListener {
            safelyStartRouter(Intents.forFutureHistoryFilterDialog())
        }

        setWindowStyle()

        // The adapter is given a lambda that returns this activity's historyHolder rather than a
        // new provider.
        binding?.let { bind ->
            bind.viewPager.setAdapter(FutureHistoryPagerAdapter(this, false) { historyHolder })
        }

        binding?.apply {
            val viewPager = this.viewPager
            val tabBeans = WindowStyleUtils.getTabItems(false)
            val selectedFont =
                ResourcesCompat.getFont(this@FutureHistoryActivity, com.velnenor.android.uikit.R.font.plex_medium)
            val unselectedFont =
                ResourcesCompat.getFont(this@FutureHistoryActivity, com.velnenor.android.uikit.R.font.plex_regular)
            // Converts 14sp to pixels with the display metrics, so it follows the user's font
            // scale; at a scaled density of 3 this is 42px.
            val normalTextSize2: Float =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14F,
                    resources.displayMetrics
                )
            // Shared left and right padding for every tab; at density 2.75 this is 22px.
            val horizontalPadding2 = dpToPx(8)
            val tabPages = tabBeans.map { bea ->
                KitTab2(
                    text = ViewExt.getStringOrEmpty(bea.titleRes),
                    textSize = normalTextSize2,
                    selectedColor = getColor(com.velnenor.android.uikit.R.color.color_t_primary),
                    normalColor = getColor(com.velnenor.android.uikit.R.color.color_t_third),
                    tipsShowAways = true,
                    textGravityCenterAways = true,
                    selectedBackground = com.landaza.finance.R.drawable.bnc_history_tab_bg_selected,
                    paddingLeft = horizontalPadding2,
                    paddingRight = horizontalPadding2,
                    textEllipsize = TextUtils.TruncateAt.END
                )
            }
            tabLayout.apply {
                leftPadding = dpToPx(16)
                rightPadding = dpToPx(16)
                // The tab layout draws no indicator or baseline of its own.
                indicator = null
                setBaseLineVisible(false)
                adapter = object : KitTabLayout.KitTabAdapter() {

                    private val layoutDescriber = TabLayoutDescriber(
                        style = TabStyle.Scrollable,
                        mode = 1,
                        width = dpToPx(6),
                        padding = 4
                    )

                    // Fixed when the adapter is created, so it matches the tabBeans list read just
                    // above.
                    override val count = tabPages.size

                    override fun createTab(
                        context: Context,
                        position: Int
                    ): KitTab {
                        // Each tab starts in the regular font and switches to the medium font only
                        // while it is selected, after the base class has handled the colour
                        // change.
                        return object : ColorTransitionTab(
                            context,
                            tabPages[position],
                            false
                        ) {
                            init {
                                contentView.typeface = unselectedFont
                            }

                            override fun onSelected(position: Int, offset: Int) {
                                super.onSelected(position, offset)
                                contentView.typeface = selectedFont
                            }

                            override fun onUnselected(position: Int, offset: Int) {
                                super.onUnselected(position, offset)
                                contentView.typeface = unselectedFont
                            }
                        }
                    }

                    // Only the toolbar icons change here. TRADE shows both icons. DEPOSIT_WITHDRAW
                    // and OPEN_ORDER hide the right icon and leave the second icon as it was.
                    // Every other tag shows the right icon and hides the second.
                    override fun onTabSelected(position: Int) {
                        val tabBean = tabBeans[position]
                        when (tabBean.tag) {
                            "TRADE" -> {
                                setSecondRightIconVisible(true)
                                setRightIconVisible(true)
                            }

                            "DEPOSIT_WITHDRAW", "OPEN_ORDER" -> {
                                setRightIconVisible(false)
                            }

                            else -> {
                                setRightIconVisible(true)
                                setSecondRightIconVisible(false)
                            }
                        }
                    }

                    override fun createLayoutDescriber(): TabLayoutDescriber {
                        return layoutDescriber
                    }
                }
                // Links the strip to the pager after the adapter is set, so the tab count and the
                // page count come from the same list.
                setupWithViewPager(viewPager)
            }
        }

        val list = WindowStyleUtils.getTabItems(false)
        // If no tab's tag matches the "type" extra, or it is absent, the first tab is used. first()
        // throws if getTabItems returns an empty list.
        val defaultTab = list.indexOf(WindowStyleUtils.getTabItems(false).find { tabItem ->
            tabItem.tag == initialTabTag
        } ?: WindowStyleUtils.getTabItems(false).first())
        // Selects without the animated transition, so the screen opens on the chosen tab.
        binding?.tabLayout?.selectTab(
            defaultTab,
            false
        )

        // A launch symbol overrides the tab chosen above only when no tag was given or the tag is
        // ORDER_HISTORY. For example, symbol "X" with no tag selects index 1 and publishes "X".
        if (initialSymbol != null && (initialTabTag == null || initialTabTag == "ORDER_HISTORY")) {

            binding?.let { binder ->
                binder.tabLayout.selectTab(1, false)
                // The symbol is wrapped in a ValueHolder and written into the view model's flow
                // for collectors of mutableMessageFlow.
                viewModel.mutableMessageFlow.value = ValueHolder(initialSymbol)
            }
        }
        if (AppConfig.isDebug) Log.d(TAG, "tabType: $initialTabTag, symbol: $initialSymbol")
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registers the account view model with this activity as the lifecycle owner.
        ViewModelProvider(this)[FutureAccountViewModel::class.java].observeLifecycle(this)

        // The stored contract mode is read off the main thread and falls back to COIN when none is
        // stored. contractUnitType is then written on the main thread, where the onPreInit observer
        // reads it while the block holds no unit.
        runOnWorkThread {
            val mode = HistoryRepository.getFutureContractMode().orElse(FutureContractUnitType.COIN)
            runOnUiThread {
                contractUnitType = mode
                // Whichever write reaches the holder last wins, this one or the data block
                // observer's.
                historyHolder.setFutureContractUnit(contractUnitType)
            }
        }
    }

    private fun setWindowStyle() {
        // Runs first so the colour and icon flags set below take precedence over it.
        WindowStyleUtils.applyStatusBarStyle(window)
        val col = getColor(com.velnenor.android.uikit.R.color.color_bg1)
        val window = window
        window.statusBarColor = col
        val decorView = window.decorView
        // Dark status bar icons on a light background, light icons otherwise
        decorView.systemUiVisibility = if (Color.luminance(col) >= 0.5f) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        toolbar?.setBackgroundColor(col)
    }

    private fun dpToPx(dp: Int): Int {
        // Truncates toward zero: 6dp at density 2.625 is 15.75, which becomes 15px.
        return (dp * resources.displayMetrics.density).toInt()
    }

    override fun onRefresh() {
        // Only marks the order-history page as not loaded. It does nothing when the adapter is a
        // different type or the fragment tagged ORDER_HISTORY is not a FutureOrderHistoryFragment.
        binding?.let { bind ->
            val adapter = bind.viewPager.adapter
            if (adapter is FutureHistoryPagerAdapter) {
                val fragment = adapter.findFragmentByTag("ORDER_HISTORY")
                if (fragment is FutureOrderHistoryFragment) {
                    fragment.loaded = false
                }
            }
        }
    }

    override fun getCustomContentView(): View {
        val view = layoutInflater.inflate(R.layout.um_activity_history, null, false)
        // id is reused, so the thrown message names the first required view that was not found.
        var id = R.id.tablayout
        val tabLayout = view.findViewById<KitTabLayout>(id)
        if (tabLayout != null) {
            id = R.id.vp_future_history
            val viewPager = view.findViewById<ViewPager2>(id)
            if (viewPager != null) {
                // The root of the layout must be a LinearLayout, or this cast throws
                // ClassCastException.
                val root = view as LinearLayout
                binding = TabPagerBinding2(root, tabLayout, viewPager)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
