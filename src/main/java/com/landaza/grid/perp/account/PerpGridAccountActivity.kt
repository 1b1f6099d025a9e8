/*
 * Hosts the Compose grid account screen and hands it the three view models, with finish as its
 * back action. Data setup subscribes to mark prices. Then, only when the navigator returns a panel
 * controller, it keeps the controller and ties it to this lifecycle. It finishes on a Close
 * action, forwards balance lists to the adjust-margin view model, and keeps the panel expanded,
 * including on each resume.
 */
package com.landaza.grid.perp.account

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import app.grid.ws.bindViewModel
import com.landaza.data.beans.FutureBalance
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.share.PerpGridShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.currency.MarkPriceSubscriber
import ui.callback.PanelController
import futures.navigation.SessionProvider
import theme.AppTheme

/** Screen showing the perpetual grid account. */
@AndroidEntryPoint
class PerpGridAccountActivity : Hilt_PerpGridAccountActivity() {

    private val tag = "PerpGridAccountActivity"
    val accountViewModel: PerpGridAccountViewModel by viewModels()
    val adjustMarginViewModel: PerpGridAdjustMarginViewModel by viewModels()
    val shareViewModel: PerpGridShareViewModel by viewModels()
    private var controller: PanelController? = null

    override fun getScreenName(): String = "grid_account"

    /**
     * No layout resource is given; the view tree comes from setContent in initViews.
     */
    override fun getLayoutId(): Int = 0

    override fun hasToolbar2(): Boolean = false

    override fun getTag2(): String = tag

    override fun initViews(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(false) {
                // Leaving the screen ends in finish, passed as a function reference.
                PerpGridAccountScreenKt.PerpGridAccountScreen(
                    accountViewModel,
                    adjustMarginViewModel,
                    shareViewModel,
                    ::finish,
                    null,
                    currentComposer,
                    0,
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        MarkPriceSubscriber.subscribe(this)

        // Without a navigator or controller the method returns here, so controller stays null and
        // onResume leaves it alone.
        val created = SessionProvider.getNavigator()?.createPanelController(this) ?: return
        controller = created
        created.observeLifecycle(this)
        created.state.observe(this) { action ->
            if (action is SessionAction.Close) finish()
        }
        // Each balance list of the controller goes on to the adjust-margin sheet (what it can add), a null one as
        // empty: the left-out DispatchingFunction1's kind 0, which nothing constructed
        created.state.observe(this) { balances ->
            @Suppress("UNCHECKED_CAST")
            adjustMarginViewModel.setBalances(balances as List<FutureBalance>? ?: emptyList())
        }
        // Starts expanded; onResume repeats this so the panel is expanded again whenever the
        // screen returns.
        created.setCollapsed(false)
        bindViewModel(this, this)
    }

    override fun onResume() {
        super.onResume()
        controller?.setCollapsed(false)
    }
}
