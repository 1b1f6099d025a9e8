/*
 * Hosts a Compose screen driven by three view models obtained through viewModels(), so they are
 * scoped to this activity. initViews sets the content inside AsterTheme and passes finish as the
 * screen's close callback. initData starts a work-thread task and the mark price subscription.
 * Then, if the navigator yields a panel controller, it keeps that controller, ties it to this
 * activity's lifecycle, binds the view models and observes its state. onResume re-expands the kept
 * controller on each return to the foreground, and onStart clears the owner of the
 * FutureMarketDataBlock service.
 */
package com.landaza.grid.perp.detail

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.SessionCloseObserver
import androidx.core.view.a0_2
import app.currency.FutureMarketDataBlock
import app.currency.MarkPriceSubscriber
import app.grid.ws.bindViewModel
import androidx.compose.runtime.currentComposer
import app.theme2.AsterTheme
import com.data.datacentral.DataCentral
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.share.PerpGridShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import futures.navigation.SessionProvider
import ui.callback.PanelController

@AndroidEntryPoint
class PerpGridOrderDetailActivity : Hilt_PerpGridOrderDetailActivity() {

    private val tag: String = "PerpGridOrderDetailActivity"

    val orderViewModel: PerpGridOrderDetailViewModel by viewModels()
    val marginViewModel: PerpGridAdjustMarginViewModel by viewModels()
    val shareViewModel: PerpGridShareViewModel by viewModels()

    /**
     * Returns 0 because the view tree comes from setContent in initViews.
     */
    override fun getLayoutId(): Int = 0

    override fun getTag2(): String = tag

    override fun hasToolbar2(): Boolean = false

    override fun initViews(savedInstanceState: Bundle?) {
        setContent {
            AsterTheme(false) {
                OrderDetailContent.PerpGridOrderDetailScreen(
                    orderViewModel, marginViewModel, shareViewModel,
                    this@PerpGridOrderDetailActivity::finish, null, currentComposer as androidx.compose.runtime.k_2, 0)
            }
        }
    }

    override fun getScreenName(): String = "grid_order_detail"

    override fun initData(savedInstanceState: Bundle?) {
        // The work-thread task runs only when a navigator exists; the navigator is looked up again
        // below, so the two blocks are null-checked separately.
        SessionProvider.getNavigator()?.let {
            runOnWorkThread(a0_2(this, 8))
        }
        MarkPriceSubscriber.subscribe(this)
        SessionProvider.getNavigator()?.createPanelController(this)?.let { session ->
            gridSession = session
            session.observeLifecycle(this)
            bindViewModel(this, this)
            session.state.observe(this, SessionCloseObserver(this, 2))
            session.setCollapsed(false)
        }
    }

    /**
     * Stays null when there is no navigator or no controller, which makes the setCollapsed call in
     * onResume a no-op.
     */
    private var gridSession: PanelController? = null

    override fun onResume() {
        super.onResume()
        gridSession?.setCollapsed(false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, and only clears the owner when the service lookup returns an
        // instance.
        DataCentral.getService(FutureMarketDataBlock::class.java, true)?.owner = null
    }
}
