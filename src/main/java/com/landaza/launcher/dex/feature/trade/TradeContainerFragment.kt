/*
 * Hosts the trade screen's sub-tab bar and keeps the chosen sub-tab, the header's scroll position
 * and the sub-tab feature guide in step. setUpViews restores the last visited sub-tab into
 * tabIndexState, builds the Compose tab bar and starts view-lifecycle collectors for bottom
 * padding, scroll offsets and guide eligibility. subscribeLiveData sends sub-tab requests from
 * TradeSyncIntentBus into selectSubTab, which records the tab, resets scrollTracker and posts the
 * switch plus a sync intent. applyScrollOffset moves headerAndContent either with a locked 250 ms
 * animation or at once, and hiding the fragment dismisses the trade guide when it is the active
 * one.
 */
package com.landaza.launcher.dex.feature.trade

import android.os.Bundle
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.LinearLayout
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.guide.FeatureGuideListener
import app.log.LoganLogger
import app.settings2.StorageManager
import theme.AppTheme
import app.trade.ui3.IntEventBus
import app.trade.ui3.ScrollOffsetTracker
import app.belbebex.getLastVisitedSubTab
import app.viewmodel.counter.CounterViewModel
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.common.R.string
import com.landaza.growth.referral.DispatchingFunction0
import com.landaza.launcher.R
import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate
import com.landaza.launcher.dex.widget.FeatureGuideOverlay
import com.landaza.util.ext.SingletonHolder
import com.landaza.util.tradenavigation.TradeSubTab
import com.landaza.util.tradenavigation.TradeSyncIntentBus
import com.landaza.util.tradenavigation.TradeSynchronizationIntent
import dispatch.ActionRunnable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class TradeContainerFragment : BaseAppFragment() {

    companion object {
        // Guide step that calls out the sub-tab switcher.
        val switchMarketsGuide = FeatureGuideOverlay.GuideStep(
            title = string.trade_guide_switch_markets_title,
            body = string.trade_guide_switch_markets_body,
            width = 280,
            placement = FeatureGuideOverlay.CardPlacement.BelowStart,
            paddingX = -8,
            paddingY = 2,
        )
    }

    val counterViewModel: CounterViewModel by activityViewModels()
    /**
     * Index into subTabs of the selected sub-tab, held as Compose state so the tab bar recomposes
     * when it changes.
     */
    @JvmField val tabIndexState = mutableIntStateOf(0)
    /**
     * Cubic Bezier ease-out curve with control points (0,0) and (0.58,1), used only for the
     * animated header move.
     */
    val interpolator = PathInterpolator(0f, 0f, 0.58f, 1f)

    @JvmField
    var scrollTracker: ScrollOffsetTracker? = null
    var headerAndContent: LinearLayout? = null
    /**
     * Last raw value from IntEventBus, stored even when no tracker turns it into a header offset.
     */
    var scrollOffset = 0

    /**
     * Null until the first selectSubTab call; it lets selectSubTab ignore a repeat of the tab
     * already shown.
     */
    var currentSubTab: TradeSubTab? = null

    /**
     * Every enum entry in declaration order; indexOf on this list gives the value for
     * tabIndexState.
     */
    val subTabs: List<TradeSubTab> by lazy {
        TradeSubTab.entries
    }

    /**
     * Whether the sub-tab row is showing; gates the sub-tab guide.
     */
    val tabVisible = MutableStateFlow(false)

    /**
     * Follows sub-tab navigation requests for the fragment's lifetime.
     */
    override fun subscribeLiveData() {
        // Runs on the fragment lifecycle rather than the view's, so requests that arrive while
        // there is no view are dropped by view?.post instead of being queued.
        lifecycle.coroutineScope.launch {
            try {
                TradeSyncIntentBus.subTabsFlow.collect { sub ->
                    val tab = sub.takeIf { sub in subTabs } ?: TradeSubTab.Perp
                    view?.post { selectSubTab(tab) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                LoganLogger.logNonFatal("TradeContainerFragment", e)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun getLayoutId(): Int = R.layout.dex_fragment_trade_container

    override fun setUpViews(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Bottom padding follows the shared counter only while the view is at least STARTED.
            counterViewModel.count
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { bottomPadding -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding) }
        }

        val lastTab = getLastVisitedSubTab(StorageManager.getInstance())
        // A missing or unknown stored tab falls back to Perp, so tabIndexState always gets a valid
        // index rather than -1.
        val sub = lastTab.takeIf { it in subTabs } ?: TradeSubTab.Perp
        tabIndexState.intValue = subTabs.indexOf(sub)

        val subTabBar = view.findViewById<ComposeView>(R.id.subTabBar)
        subTabBar.apply {
            // Ties the composition to the view tree's lifecycle, so it is disposed and rebuilt
            // along with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    TradeTabsContent(this@TradeContainerFragment).invoke(currentComposer, 0)
                }
            }
            // Must be assigned before the listener below is created, since it is read with !! and
            // a null here throws.
            headerAndContent = view.findViewById(R.id.headerAndContent)
            addOnLayoutChangeListener(TradeLayoutChangeListener(headerAndContent!!, this@TradeContainerFragment))
        }

        // Collect scroll events for header animation
        viewLifecycleOwner.lifecycleScope.launch {
            IntEventBus.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { value ->
                    scrollOffset = value
                    // updateOffset may return null, in which case the header is left where it is.
                    scrollTracker?.updateOffset(value)?.let { offset -> applyScrollOffset(offset) }
                }
        }

        // With fewer than two sub-tabs and the guide not yet seen, just mark it as seen.
        // Otherwise show the sub-tab guide once guides are enabled, no other guide is
        // active and the sub-tab row is visible.
        if (subTabs.size < 2 && !StorageManager.getInstance().kvStore.getBoolean("dex_trade_sub_tab_guide_shown", false)) {
            StorageManager.getInstance().kvStore.putBoolean("dex_trade_sub_tab_guide_shown", true)
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // The combine restarts on every resume and is cancelled on pause, so the guide
                    // can only fire while the screen is in front.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        combine(
                            DexFeatureGuideGate.guideEnabledFlow,
                            DexFeatureGuideGate.activeGuideFlow,
                            tabVisible,
                        ) { enabled, active, visible ->
                            enabled && active == null && visible
                        }.collect { canFire ->
                            if (canFire) {
                                val listener = activity as? FeatureGuideListener
                                if (listener != null) {
                                    val storage = StorageManager.getInstance()
                                    // The flag is read again at fire time, because canFire
                                    // re-emits whenever any of the three flows changes.
                                    if (!storage.kvStore.getBoolean("dex_trade_sub_tab_guide_shown", false)) {
                                        val guide = DexFeatureGuideGate.resolveGuide(
                                            true,
                                            false,
                                            storage.kvStore.getBoolean("dex_grid_tab_guide_shown", false),
                                        )
                                        // Only proceeds when the gate resolves the Trade guide
                                        // from these inputs; any other result leaves the guide
                                        // unshown.
                                        if (guide == DexFeatureGuideGate.Guide.Trade) {
                                            val onDismiss = listener::dismiss
                                            // The gate's current values are re-read just before
                                            // claiming it, so a guide that became active meanwhile
                                            // is not overwritten.
                                            if (DexFeatureGuideGate.guideEnabled.value) {
                                                if (DexFeatureGuideGate.activeGuide.value == null) {
                                                    DexFeatureGuideGate.activeGuide.value = DexFeatureGuideGate.Guide.Trade
                                                    // Stores the listener's dismiss reference in the
                                                    // gate alongside the Trade guide it just claimed.
                                                    DexFeatureGuideGate.guideNavigator = onDismiss as kotlin.jvm.internal.FunctionReferenceImpl
                                                    listener.showGuide(subTabBar, switchMarketsGuide, null, DispatchingFunction0(storage, 1))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    LoganLogger.logNonFatal("TradeContainerFragment", e)
                }
            }
        }

        // Apply the initial sub-tab.
        selectSubTab(sub)
    }

    fun applyScrollOffset(offset: ScrollOffsetTracker.OffsetChange) {
        // [headerAndContent] is set in setUpViews; skip until then.
        val header = headerAndContent ?: return
        // Cancels a running move first, so an older animation cannot finish on top of the new
        // offset.
        header.animate().cancel()
        if (offset.isAnimated) {
            // The tracker stays locked for 250 ms, the same as the animation duration, and is
            // unlocked by a delayed post rather than by an animation callback.
            scrollTracker?.lock()
            header.animate()
                .translationY(offset.offsetPx.toFloat())
                .setDuration(250)
                .setInterpolator(interpolator)
                .start()
            // Unlock the tracker once the animation completes
            header.postDelayed({ scrollTracker?.unlock() }, 250)
        } else {
            header.translationY = offset.offsetPx.toFloat()
        }
    }

    fun selectSubTab(sub: TradeSubTab) {
        // Because currentSubTab outlives the view, rebuilding the view with the same stored tab
        // returns here without re-running the steps below.
        if (!isAdded || currentSubTab == sub) return
        currentSubTab = sub
        StorageManager.getInstance()
        // Persists the choice under the last-visited key so the next setUpViews restores this tab.
        SingletonHolder.getInstance().putString("dex_last_visited_trade_sub_tab", sub.name)

        // Reset header orchestration tracker for the new tab and apply instant offset
        scrollTracker?.reset()?.also { applyScrollOffset(it) }
        // Post the tab switch so it runs after the current call returns.
        view?.post(ActionRunnable(2, this, sub))
        // A SYNCHRONIZATION intent makes the tab's trade screen re-apply its last pair: perp on the secondary flow, spot on the primary
        // (Shield sends none; only a JUMP intent switches the sub-tab, DexMainActivity.primaryTradeJumpLoop).
        val sync = TradeSynchronizationIntent.TradeSynchronizationType.SYNCHRONIZATION
        // Only Perp and Spot dispatch a sync intent; any other sub-tab sends nothing.
        view?.post { if (sub == TradeSubTab.Perp) TradeSyncIntentBus.dispatch(TradeSynchronizationIntent.SecondaryIntent(sync)) else if (sub == TradeSubTab.Spot) TradeSyncIntentBus.dispatch(TradeSynchronizationIntent.PrimaryIntent(sync)) }
    }

    /**
     * Called on show and hide transactions rather than on lifecycle changes, so the guide is
     * cleared even though the fragment stays resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Dismiss the sub-tab guide when the trade screen is hidden.
            val guide = DexFeatureGuideGate.activeGuideFlow.value
            if (guide == DexFeatureGuideGate.Guide.Trade) {
                (activity as? FeatureGuideListener)?.dismiss()
            }
        }
    }
}
