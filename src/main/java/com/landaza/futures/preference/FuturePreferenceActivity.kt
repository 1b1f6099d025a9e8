/*
 * Hosts the futures trading preferences screen as a Compose view inside an activity and connects
 * each row of it to a navigation target or a switch handler. The screen is drawn from `viewModel`,
 * which reads `viewModelState`, so replacing that state's value recomposes the screen. Navigation
 * rows open other activities or a route, and the price-protection switch sends an API request
 * whose subscription `PositionModeCallback` receives. The K-line and pull-to-expand switches write
 * straight to data blocks taken from `ServiceLocator`. `subscribeLiveData` observes the component
 * host and closes the screen when a trading event arrives, and callers open the screen through
 * `start`.
 */
package com.landaza.futures.preference

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.actions.ActionDispatcher
import androidx.compose.animation.g0_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.futures.api3.FuturesApiHolder
import app.chart.data.PullToExpandChartDataBlock
import app.chart.data.TradeKlineSwitchDataBlock
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.track.AppEventTracker
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.notification.NotificationToggleTracker
import component.ComponentHost
import io.reactivex.Observable
import kotlinx.coroutines.launch
import logging.AppLogger
import router.RouteBuilder
import service.ServiceLocator
import app.ui.window.WindowStyle.applyShortEdgesCutoutMode
import app.ui.window.WindowStyle.setStatusBarColor
import app.trading.TradingSignalBus
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class FuturePreferenceActivity : BaseAppActivity() {

    private val tag = "FuturePreferenceActivity"

    /**
     * Read inside composition through `viewModel`, so the composition subscribes to this state and
     * redraws when it is replaced.
     */
    val viewModelState = mutableStateOf(FuturePreferenceUiState())

    override fun getScreenName(): String = "future_preference_screen"

    override fun initViews(savedInstanceState: Bundle?) {
        // Makes the status bar match the screen background, then lets content extend into
        // short-edge display cutouts.
        setStatusBarColor(window, getColor(R.color.color_bg1), null)
        applyShortEdgesCutoutMode(getWindow())
        val composeParent = ComposeView(this)
        // Keeps the composition alive until the activity's view-tree lifecycle is destroyed, not
        // only until the view is detached.
        composeParent.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeParent.setContent {
            // Keyed on the activity, so one dispatcher is kept across recompositions instead of a
            // new one per frame.
            val routeBack = remember(this) { ActionDispatcher(this, 17) }
            FuturePreferenceScreen(
                state = viewModel,
                onFirstAction = { routeBack.invoke() },
                onSecondAction = ::toOrderConfirmation,
                onThirdAction = ::toPositionSetting,
                onFourthAction = ::toButtonSettings,
                onFifthAction = ::toAssetMode,
                onFirstSelect = ::togglePriceProtection,
                onSecondSelect = ::toggleKLine,
                onThirdSelect = ::togglePullToExpandChart
            )
        }
        setContentView(composeParent)
    }

    override fun getTag2(): String = tag

    override fun hasToolbar2(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun subscribeLiveData() {
        // The screen's data blocks (position mode, multi-asset margin, trade enabled, K-line and
        // pull-to-expand switches) are observed through the merged callback's kind 12.
        LambdaDispatcher(this, 12).invoke(ViewModelProvider(this)[ComponentHost::class.java])
        // This scope is cancelled when the activity's lifecycle is destroyed, which ends the
        // collection.
        lifecycle.coroutineScope.launch {
            try {
                // Any emitted event closes this screen
                TradingSignalBus.publicEnableTradingEvents.collect {
                    finish()
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation on destroy ends the coroutine normally rather than
                // being logged as a failure.
                throw e
            } catch (t: Throwable) {
                // Any other failure is logged and ends the collection, and the screen then stays
                // open.
                AppLogger.logNonFatal(tag, t)
            }
        }
    }

    val viewModel : FuturePreferenceUiState get() { return viewModelState.value }

    private fun toOrderConfirmation() {
        val builder = RouteBuilder()
        builder.path("/future/preferences/cloudOrderConfirmation")
        builder.withString("tradeType", "future")
        builder.navigate(this)
    }

    private fun toPositionSetting() {
        val intent = Intent(this, FutureTradeModeSettingActivity::class.java)
        // Only this navigation catches launch failures; `toButtonSettings` and `toAssetMode` let
        // them propagate.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toButtonSettings() {
        startActivity(Intent(this, PositionButtonSettingsActivity::class.java))
    }

    private fun toAssetMode() {
        startActivity(Intent(this, FutureAssetModeActivity::class.java))
    }

    private fun togglePriceProtection(checked: Boolean) {
        // A null request skips everything. Otherwise, if no result comes within 30 seconds, the
        // fallback error is an `AquariusNetworkException` wrapping `SocketTimeoutException`, so
        // the callback sees a network timeout.
        FuturesApiHolder.getApi().updatePriceProtection(checked)?.let { single ->
            g0_2.j(single.timeout(30L, TimeUnit.SECONDS, Observable.error(AquariusNetworkException(SocketTimeoutException()))))
                ?.let { single1 ->
                    single1.subscribeWith(PositionModeCallback(this, checked))?.let { callback ->
                        disposables?.add(callback)
                        hideLoading()
                    }
                }
        }
    }

    private fun toggleKLine(checked: Boolean) {
        // If no data block is registered, the switch change is silently dropped.
        ServiceLocator.get(TradeKlineSwitchDataBlock::class.java)?.setFutureChecked(checked)
    }

    private fun togglePullToExpandChart(checked: Boolean) {
        ServiceLocator.get(PullToExpandChartDataBlock::class.java)?.setChartEnabled(checked)
        // The event is logged even when no chart data block was found.
        AppEventTracker.logEvent(
            getScreenName(),
            "kline_pull_down_expand_switched",
            NotificationToggleTracker(checked, 2)
        )
    }

    /**
     * No layout resource is used, because `initViews` sets a `ComposeView` as the content.
     */
    override fun getLayoutId(): Int = 0

    companion object ActivityLauncher {

        fun start(context: Context?, vararg pairs: Pair<String, Any?>) {
            // Returns silently unless the context is a `BaseAppActivity`, which includes the null
            // case.
            val activity = context as? BaseAppActivity ?: return
            val intent = Intent(activity, FuturePreferenceActivity::class.java)
            // The pairs are packed into one nested bundle; for example, `start(ctx, "a" to 1)`
            // sets the extra "bundle_pair" to a bundle holding a=1.
            intent.putExtra("bundle_pair", bundleOf(*pairs))
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
