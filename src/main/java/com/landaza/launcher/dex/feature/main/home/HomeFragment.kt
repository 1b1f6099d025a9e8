/*
 * Hosts the Compose home screen in a fragment view and keeps its login state current. setUpViews
 * fills the layout's ComposeView with HomeScreen and wires in the tips dialog, the coin count and
 * a market refresh lambda. work seeds the login state from LoginManager, then follows session
 * state changes for the fragment's lifecycle. The top-level suspend functions stop progress
 * tracking and end a pull refresh after a pause.
 */
package com.landaza.launcher.dex.feature.main.home

import com.landaza.ui.components.pullrefresh.PullRefreshState
import kotlinx.coroutines.delay
import app.progress.ServiceLocator as ProgressServiceLocator
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.coroutineScope
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.fragment.BaseAppV2Fragment
import com.landaza.base.manager.LoginManager
import com.landaza.common.R as CommonR
import com.landaza.compose.R
import com.landaza.launcher.dex.feature.main.viewmodel.DexMainViewModel
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.widget.dialog.TipsDialogFragment
import app.viewmodel.counter.CounterViewModel
import app.currency.FutureMarketDataBlock
import com.landaza.portfolio.api.home.HomeTips
import androidx.compose.animation.core.m1_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import locator.ServiceLocator
import app.log.LoganLogger
import app.garmeto.ProviderLocator
import app.state.SessionStateHolder

/**
 * Each call looks the implementation up again. When none is found, both calls are skipped, and
 * pause always runs before stop.
 */
suspend fun stopProgressTracking() {
    ProgressServiceLocator.findImplementation()?.pause()
    ProgressServiceLocator.findImplementation()?.stop()
}

/** Ends a running refresh after a short delay. */
suspend fun finishPullRefresh(pullToRefreshState: PullRefreshState) {
    // Returns at once when no refresh is running. Otherwise the indicator stays up for 1500 ms,
    // and a cancellation during the delay leaves it refreshing.
    if (pullToRefreshState.isRefreshing) {
        delay(1500)
        pullToRefreshState.setRefreshing(false)
    }
}

class HomeFragment : BaseAppV2Fragment() {
    override fun getLayoutId(): Int = R.layout.compose_container
    /**
     * The home view model is scoped to this fragment, while the other three are shared with the
     * hosting activity.
     */
    val homeViewModel: HomeViewModel by viewModels()
    val dexMainViewModel: DexMainViewModel by activityViewModels()
    private val marketViewModel: MarketViewModel2 by activityViewModels()
    private val accountViewModel: CounterViewModel by activityViewModels()


    override fun setUpViews(view: View, savedInstanceState: Bundle?) {

        view.findViewById<ComposeView>(R.id.composeContainer).apply {
            /*注意这里与Fragment的生命周期绑定而不是与Activity的生命周期绑定*/
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // Collection runs only while the view tree's lifecycle is at least started, so
                // count updates pause in the background.
                val coins by accountViewModel.count.collectAsStateWithLifecycle()
                // HomeScreen receives the count as its one Int parameter (bottomPadding, in pixels).
                val coinsInt = coins.toInt()
                // The tips lambda shows a dialog through the child fragment manager under the tag
                // home_tips, with the common ok string as its button text.
                HomeScreenKt.HomeScreen(
                    homeViewModel,
                    { tips: HomeTips ->
                        TipsDialogFragment.Factory.newInstance(
                            tips.title.getStringOrEmpty(),
                            tips.content.getStringOrEmpty(),
                            CommonR.string.ok.getStringOrEmpty(),
                        ).show(childFragmentManager, "home_tips")
                    },
                    coinsInt,
                    {},
                    { _: Int, _: Int -> },
                    {
                        // In the refresh lambda, a detached fragment has a null context, so a null
                        // provider class reaches ServiceLocator.get.
                        marketViewModel.fetchMarketData(null)
                        ServiceLocator.get(FutureMarketDataBlock::class.java)
                        val futureService = this@HomeFragment.context?.let { ProviderLocator.findProvider(it) }?.fragmentClass
                        ServiceLocator.get(futureService)
                    },
                    currentComposer as k_2, 0
                )
            }
        }



    }

    /**
     * Login state is set synchronously first so the screen has a value before the session flow
     * emits. The collector's scope is cancelled when the fragment's lifecycle is destroyed.
     */
    override fun work(savedInstanceState: Bundle?) {
        homeViewModel.updateLoginState(LoginManager.isLoggedIn())
        obtainViewModelIfAttached(m1_2(this, 6))
        lifecycle.coroutineScope.launch {
            // runCatching also catches the CancellationException thrown when the scope is
            // cancelled, which is why the failure branch rethrows it.
            runCatching {
                val token = LoginManager.userIdAndToken
                SessionStateHolder.state.collect { state ->
                    homeViewModel.updateLoginState(state.isLoggedIn)
                }
            }.onFailure {
                // Cancellation is passed on; any other exception thrown while collecting is logged
                // as non-fatal instead of crashing the screen.
                if (it is CancellationException) throw it
                LoganLogger.logNonFatal("HomeFragment", it)
            }
        }
    }
}
