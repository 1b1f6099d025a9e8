/*
 * Feedback screen rendered with Compose over an edge-to-edge window. initViews fills the view
 * model's extras with the scene choices, starts observing the view model, and sets FeedbackContent
 * with remembered callbacks. It also requests the scenario list from the server, and
 * FeedbackListObserver passes the response into the view model. initData watches the view model's
 * result and hands each value to a PositionDialogLambda.
 */
package com.landaza.settings

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.text.w3_2
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import app.domain.UrlBuilder
import com.velnenor.android.uikit.R as UiR
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0
import com.landaza.marketdetail.navigationbar.trade.view.TradeViewLambda
import com.landaza.network.NetworkClient
import com.landaza.settings.viewmodel.FeedbackListObserver
import com.landaza.settings.viewmodel.FeedbackViewModel
import app.feedback.FeedbackRepository
import app.feedback.LazyHolder
import functions.TriFunction
import mainthread.MainSchedulerProvider
import app.ui.window.WindowStyle
import schedulers.IoScheduler as SchedulerProvider

class FeedbackActivity : BaseMvvmActivity() {

    private val logTag = "FeedbackActivity"

    val viewModel by viewModels<FeedbackViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        // Both bars take the page background colour, because the content is drawn behind them once
        // decor fitting is turned off below.
        WindowStyle.setStatusBarColor(window, getColor(UiR.color.color_bg1), null)
        WindowStyle.setNavigationBarColor(window, getColor(UiR.color.color_bg1), null)

        val perpetual = getStringOrEmpty(com.landaza.common.R.string.perpetuals)
        val spot = getStringOrEmpty(com.landaza.common.R.string.dex_tab_spot)
        val portfolio = getStringOrEmpty(com.landaza.common.R.string.portfolio)
        val referral = getStringOrEmpty(com.landaza.common.R.string.referral)
        val other = getStringOrEmpty(com.landaza.common.R.string.lite_ms_funds_asset_others)

        // Each pair holds a fixed English key and the label localised for display.
        val scenes: List<Pair<String, String>> = listOf(
            Pair("Perpetuals", perpetual),
            Pair("Spot", spot),
            Pair("Portfolio", portfolio),
            Pair("Referral", referral),
            Pair("Other", other),
        )
        // The scenes reach the screen through the view model, not as an argument to
        // FeedbackContent.
        viewModel.extras.value = scenes
        observeViewModel(viewModel)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(ComposeView(this).apply {
            setContent {
                val activity = this@FeedbackActivity
                // Each callback is wrapped in remember keyed on the activity, so it is created
                // once and reused across recompositions.
                FeedbackContent(
                    activity.viewModel,
                    // The shared lambda classes are typed loosely; each kind has the shape cast to here.
                    remember(activity) { SkylineDispatchFunction0(activity, 4) } as () -> Unit,
                    remember(activity) { TradeViewLambda(activity, 1) }
                        as TriFunction<List<Pair<String, String>>, String, (Pair<String, String>) -> Unit, Unit>,
                    remember(activity) { w3_2(activity, 2) } as TriFunction<String, String, String, Unit>,
                )
            }
        })

        // Loads the feedback scenarios from the server
        val feedbackViewModel = viewModel
        LazyHolder.getInstance()
        // When the shared client reads as null, it is read again under its lock, which picks up an
        // instance another thread set in the meantime.
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        // If request returns null, the null-safe calls end the chain quietly. Otherwise the call
        // runs on the background scheduler and the observer is notified on the main thread.
        client.request(
            UrlBuilder.build("/bapi/futures/v1/public/future/user/feedback-scenario"),
            null,
            null,
            FeedbackRepository.ScenarioType().type
        )?.subscribeOn(SchedulerProvider.background())
            ?.observeOn(MainSchedulerProvider.main())
            ?.subscribeWith(FeedbackListObserver(feedbackViewModel))
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is tied to this activity's lifecycle, so results arrive only while the
        // activity is active.
        viewModel.result.observe(this, Observer { PositionDialogLambda(this, 28).invoke(it) })
    }

    override fun getScreenName(): String = "feedback_screen"

    override fun hasToolbar2(): Boolean = false

    /**
     * Zero because the view is set directly with setContentView.
     */
    override fun getLayoutId(): Int = 0

    override fun getTag2(): String = logTag

    override fun getDefaultBgColor(): Int = UiR.color.color_bg1

}
