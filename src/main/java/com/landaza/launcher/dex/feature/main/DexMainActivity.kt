package com.landaza.launcher.dex.feature.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.deeplink.CustomTabOpener
import app.events.FundStatusEventBus
import app.events5.SymbolSearchEvents
import app.promo.MessageFlows
import app.guide.FeatureGuideListener
import app.promo.FuturesApiLocator
import app.settings2.StorageManager
import com.landaza.launcher.dex.feature.main.welcome.DexWelcomeDialog
import com.landaza.launcher.dex.splash.DexDisclaimerDialog
import com.landaza.launcher.dex.widget.FeatureGuideOverlay
import com.landaza.launcher.dex.widget.FeatureGuideShowTask
import kotlin.jvm.internal.FunctionReferenceImpl
import app.state.SessionStateHolder
import app.viewmodel.counter.CounterViewModel
import com.landaza.dex.api.bean.PageJumpParams
import com.landaza.launcher.R
import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate
import com.landaza.launcher.dex.feature.main.viewmodel.DexMainViewModel
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import dex.service.DexServiceLocator
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import base.presenter.BaseMainPresenter
import com.landaza.launcher.activities.main.ProviderSetHolder
import com.landaza.launcher.activities.main.components.SpotMarketDataComponent
import router.RouteBuilder

/**
 * The main screen (route /dex/main): five tabs (home, markets, trade, grid, portfolio) under a
 * splash overlay. The overlay's splash calls back to hide itself and continue the start-up,
 * which opens the tab the splash asked for (or the last one visited) and starts listening to
 * the login state, jump requests and fund events.
 */
class DexMainActivity : Hilt_DexMainActivity(), FeatureGuideListener {

    companion object {
        /** Set once the first main screen of the process has finished its start-up. */
        @JvmField
        var firstLaunchDone = false

        /** Set once the first main screen of the process has been created. */
        @JvmField
        var initialized = false

        /** True while a main screen is started (between onStart and onStop). */
        @JvmField
        var started = false

        const val TAB_HOME = 0
        const val TAB_TRADE = 2
        const val TAB_GRID = 3
        private const val LAST_TAB_KEY = "dex_last_visited_main_page_tag"
        private const val TAB_TAG_EXTRA = "bundle_tag"
        private const val TAB_INDEX_EXTRA = "bundle_index"
        private const val PENDING_LINK_EXTRA = "bundle_pending_custom_tab_link"
        private const val GRID_GUIDE_SEEN_KEY = "dex_grid_tab_guide_shown"
    }

    @JvmField
    var binding: DexActivityMainBinding? = null

    val tabManager = MainTabManager()

    /** The AppsFlyer deep link is handled at most once per activity. */
    var deepLinkHandled = false

    /** True when this activity was created anew rather than restored. */
    var freshCreate = false

    val logTag: String = "DexMainActivity"

    val mainViewModel: DexMainViewModel by viewModels()

    val dexMainViewModel: DexMainViewModel
        get() = mainViewModel

    @JvmField
    val tradeViewModelProvider: Lazy<CounterViewModel> = viewModels<CounterViewModel>()

    /** The main-screen presenters, handed in by the activity component's injectDexMainActivity (ContractUnitHolder); empty without a component. */
    @JvmField
    var observers: Set<BaseMainPresenter> = emptySet()

    /** The presenters as the login collector reads them; always the current observers set. */
    val componentHost: ProviderSetHolder?
        get() = ProviderSetHolder(observers)

    /** Enabled while a feature guide shows, so Back closes the guide first. */
    val backCallback: OnBackPressedCallback = FeatureGuideBackHandler(false)

    override fun getLayoutId(): Int = R.layout.dex_activity_main

    override fun getCustomContentView(): View {
        val inflated = DexActivityMainBinding.inflate(layoutInflater)
        binding = inflated
        return inflated.root
    }

    override fun getTag2(): String = logTag

    override fun hasToolbar2(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        freshCreate = savedInstanceState == null
        initialized = true
        // Each presenter gets this screen (BaseMainPresenter.activity, onActivityAttached) and follows its lifecycle.
        observers.forEach { presenter ->
            presenter.activity = this
            lifecycle.addObserver(presenter)
            presenter.onActivityAttached(this)
        }
        // The shell's in-app upgrade check follows this screen too (an offered update shows its dialog).
        FuturesApiLocator.resolveFuturesApi(this)?.getUpgradeDataComponent()?.also { it.activity = this; lifecycle.addObserver(it) }
        val views = binding!!
        tabManager.attach(supportFragmentManager, views.realTabContent.id)
        views.home.setOnClickListener(TabZeroClickListener(this))
        views.markets.setOnClickListener(TabOneClickListener(this))
        views.trade.setOnClickListener(TabTwoOrDisclaimerAgreeListener(this, 0))
        views.grid.setOnClickListener(TabThreeOrDisclaimerDismissListener(this, 0))
        views.asset.setOnClickListener(TabFourClickListener(this))
        views.bottomNavTabs.addOnLayoutChangeListener(LayoutWidthListener(this))
        onBackPressedDispatcher.addCallback(this, backCallback)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> started = true
                Lifecycle.Event.ON_STOP -> started = false
                else -> Unit
            }
        })
        // The spot market component follows this screen: the spot mini tickers while it lives, the products fetched again on its refresh flags.
        lifecycle.addObserver(SpotMarketDataComponent().also { it.activity = this })
        views.overlay.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        views.overlay.setContent { FuturesAccountBlock(this).invoke(currentComposer, 0) }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /** Runs once the splash has been shown: opens the first tab and starts listening. */
    fun continueStartup() {
        val jump = DexMainStartupFunction(this, 0).invoke() as PageJumpParams?
        val tag = intent?.getStringExtra(TAB_TAG_EXTRA)
            ?: jump?.params?.get(TAB_TAG_EXTRA)
            ?: StorageManager.Initializer.getInstance().kvStore.getString(LAST_TAB_KEY, "home")
        // The login screens hand on the tab their opener asked for (DexConnectActivity's "key_target_main_page_index", -1 for none).
        switchTab(intent?.getIntExtra(TAB_INDEX_EXTRA, -1)?.takeIf { it in tabManager.tabs.indices } ?: findTabIndex(tag ?: "home"))
        // The splash opened this screen first when it was asked for another page; that page opens next (not again on a restore).
        if (freshCreate && jump != null && jump.path != "/dex/main") {
            RouteBuilder().apply {
                setPath(jump.path)
                jump.params.forEach { (key, value) -> addParam(key, value) }
                jump.flag?.also { setFlags(it) }
                navigate(this@DexMainActivity)
            }
        }
        // With biometrics on, the splash hands the external link it was opened with to this screen, which opens it in a custom tab.
        if (freshCreate) (intent?.getStringExtra(PENDING_LINK_EXTRA) ?: jump?.params?.get(PENDING_LINK_EXTRA))?.let { CustomTabOpener.openCustomTab(this, it) }
        // A new user agrees to the disclaimer first (declining ends the screen), then sees the welcome once.
        val content = MainContentInitializer(this, 0)
        if (StorageManager.getInstance().kvStore.getBoolean("disclaimer_agreed", false)) {
            content.invoke()
            showWelcomeOnce()
        } else DexDisclaimerDialog().apply {
            dismissListener = DialogInterface.OnDismissListener { DisclaimerDismissListener(content, this@DexMainActivity).onDismiss(it); showWelcomeOnce() }
        }.show(supportFragmentManager, "DisclaimerDialog")
        // A login while the screen is up opens the trade tab; the state the screen starts with switches no tab.
        var startState = true
        mainViewModel.loggedInState.observe(this) { loggedIn -> LoginResultHandler(this).invoke(loggedIn == true && !startState); startState = false }
        // The trading agent follows the login: a logged-in wallet's agent is checked and bound, and an enable-trading
        // request opens the agent approval (AgentApprovalUx.install).
        DexServiceLocator.dexService?.observe(this, mainViewModel.loggedInState)
        lifecycleScope.launch { SessionStateHolder.state.drop(1).collect(LoginStateCollector(this@DexMainActivity)) }
        lifecycleScope.launch { registerMainJumpEvent() }
        lifecycleScope.launch { primaryTradeJumpLoop() }
        lifecycleScope.launch { secondaryTradeJumpLoop() }
        lifecycleScope.launch { TradeSyncIntentBus.subTabsFlow.collect(TradeSubTabCollector(this@DexMainActivity)) }
        lifecycleScope.launch { FundStatusEventBus.events.collect(ArrivalCollector(this@DexMainActivity)) }
        // A main-tab tag posted to MessageFlows ("grid", "home") switches to that tab.
        lifecycleScope.launch { MessageFlows.messages.collect(StringCollector<String>(this@DexMainActivity)) }
        lifecycleScope.launch { DexFeatureGuideGate.guideEnabledFlow.collect(ReadyFlagCollector(this@DexMainActivity)) }
        // A Shield pair chosen on the search page opens the trade tab's Shield sub-tab on that symbol.
        lifecycleScope.launch { SymbolSearchEvents.events.collect(ShieldPairCollector(this@DexMainActivity)) }
        firstLaunchDone = true
    }

    /** The welcome, once per install, after the disclaimer was agreed; its Done opens the trade tab (LoginResultHandler). */
    private fun showWelcomeOnce() {
        val store = StorageManager.getInstance().store
        if (isFinishing || !store.getBoolean("disclaimer_agreed", false) || store.getBoolean("welcome_showed", false)) return
        DexWelcomeDialog().apply { onDismissCallback = LoginResultHandler(this@DexMainActivity) }.show(supportFragmentManager, "DexWelcomeDialog")
    }

    /** Shows the tab at [index] and remembers it as the last one visited. */
    fun switchTab(index: Int) {
        if (!tabManager.select(index)) return
        val views = binding ?: return
        listOf(views.home, views.markets, views.trade, views.grid, views.asset)
            .forEachIndexed { i, view -> view.isSelected = i == index }
        StorageManager.Initializer.getInstance().kvStore.putString(LAST_TAB_KEY, tabManager.tabs[index].key)
    }

    /** The index of the tab with the key [listId] ("home", "markets", ...); home when unknown. */
    fun findTabIndex(listId: String): Int = when (listId) {
        // The trade tab holds the spot and futures trading pages.
        "spot", "futures" -> TAB_TRADE
        else -> tabManager.indexOf(listId).takeIf { it >= 0 } ?: TAB_HOME
    }

    suspend fun handleAppsFlyerDeepLink() = consumeAppsFlyerDeepLink()

    suspend fun getPrewarmBusinessEngine() = prewarmBusinessFlutterEngine()

    /** Shows the grid tab guide once, while guides are on and no other guide shows. */
    fun maybeShowGridTabGuide() {
        val store = StorageManager.Initializer.getInstance().kvStore
        if (store.getBoolean(GRID_GUIDE_SEEN_KEY, false)) return
        if (!DexFeatureGuideGate.guideEnabled.value || DexFeatureGuideGate.activeGuide.value != null) return
        DexFeatureGuideGate.activeGuide.value = DexFeatureGuideGate.Guide.Grid
        // Back closes the guide (FeatureGuideBackHandler runs the gate's navigator).
        @Suppress("UNCHECKED_CAST")
        DexFeatureGuideGate.guideNavigator = this::dismissFeatureGuide as FunctionReferenceImpl
        resolveBackEnabled(true, DexFeatureGuideGate.Guide.Grid)
    }

    /** The guide's own dismiss callback (it marks its guide as shown), run when the guide closes. */
    private var guideCallback: Function0<*>? = null

    /** The overlay a screen's guide shows on, added over the main screen the first time. */
    private var guideOverlay: FeatureGuideOverlay? = null

    /** A screen's guide (the trade tab's sub-tab guide): Back closes it, as the grid guide. */
    override fun showGuide(
        targetView: View,
        step: FeatureGuideOverlay.GuideStep,
        trigger: MainContentInitializer?,
        callback: Function0<*>?,
    ) {
        guideCallback = callback
        if (DexFeatureGuideGate.guideNavigator == null) {
            @Suppress("UNCHECKED_CAST")
            DexFeatureGuideGate.guideNavigator = this::dismissFeatureGuide as FunctionReferenceImpl
        }
        val views = binding!!
        val overlay = guideOverlay ?: FeatureGuideOverlay(this).also { guideOverlay = it; views.root.addView(it) }
        overlay.visibility = View.VISIBLE
        overlay.onDismissListener = ::dismissFeatureGuide
        // The card is built and placed once the overlay is up (FeatureGuideShowTask).
        overlay.post(FeatureGuideShowTask(overlay, step, views.realTabContent, targetView))
        resolveBackEnabled(true, DexFeatureGuideGate.activeGuide.value)
    }

    override fun dismiss() = dismissFeatureGuide()

    /** Closes the guide on screen and marks the grid guide as seen. */
    fun dismissFeatureGuide() {
        guideOverlay?.dismiss()
        if (DexFeatureGuideGate.activeGuide.value == DexFeatureGuideGate.Guide.Grid) {
            StorageManager.Initializer.getInstance().kvStore.putBoolean(GRID_GUIDE_SEEN_KEY, true)
        }
        DexFeatureGuideGate.activeGuide.value = null
        DexFeatureGuideGate.guideNavigator = null
        guideCallback?.invoke()
        guideCallback = null
        resolveBackEnabled(true, null)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
}
