/*
 * Hosts the perpetual grid-bots page in a fragment whose view is a ComposeView. The fragment
 * creates three fragment-scoped ViewModels and passes them to PerpGridBotsEmbedScreen. In initData
 * it asks SessionProvider for a panel controller, keeps it expanded, and then binds the WS
 * ViewModels. The screen collects the margin state, the pending end target and the ending flag. It
 * shows the running content in a scrolling column, plus a margin dialog or an end-confirm dialog
 * while their state is non-null.
 */
package com.landaza.grid.perp.embed

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.grid.ws.bindViewModel
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.share.PerpGridShareViewModel
import futures.navigation.SessionProvider
import ui.callback.PanelController
import theme.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.grid.perp.account.showRunningEmbedContent
import com.landaza.grid.perp.action.PerpGridActionEventHost
import com.landaza.grid.perp.action.GridEndConfirmDialog
import com.landaza.grid.perp.action.findActivity
import com.landaza.grid.perp.margin.GridMarginAdjustScreen
import com.landaza.grid.perp.margin.PerpGridAdjustMarginTarget
import com.landaza.grid.perp.share.PerpGridShareHost

class PerpGridBotsEmbedFragment : Hilt_PerpGridBotsEmbedFragment() {
    /**
     * No layout resource id is given; the view is built as a ComposeView in createContentView.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews(root: View, savedInstanceState: Bundle?) = Unit

    /**
     * Set only when SessionProvider.get() and createPanelController both return non-null;
     * otherwise it stays null and the setCollapsed call in onResume is skipped.
     */
    private var gridBotsController: PanelController? = null

    // Grid-bots ViewModels scoped to this fragment.
    val accountViewModel: PerpGridAccountViewModel by viewModels()
    val adjustMarginViewModel: PerpGridAdjustMarginViewModel by viewModels()
    val shareViewModel: PerpGridShareViewModel by viewModels()

    override fun createContentView(): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view rather than window attachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme(false) {
                PerpGridBotsEmbedScreen(accountViewModel, adjustMarginViewModel, shareViewModel)
            }
        }
    }

    override fun getScreenName(): String = "future_grid_bots_page"

    override fun initData(savedInstanceState: Bundle?) {
        SessionProvider.get()?.let { navigator ->
            navigator.createPanelController(requireActivity())?.let { controller ->
                gridBotsController = controller
                controller.observeLifecycle(this)
                // Observed with viewLifecycleOwner, so this subscription ends when the fragment's
                // view is destroyed.
                controller.state.observe(viewLifecycleOwner, Observer(::onStateChanged))
                // Open the panel expanded.
                controller.setCollapsed(false)
            }
        }
        // Bind the WS-backed ViewModels to the activity and this fragment's view lifecycle.
        bindViewModel(requireActivity(), viewLifecycleOwner)
    }

    private fun onStateChanged(state: Any?) = Unit

    override fun onResume() {
        super.onResume()
        // Re-expand the panel whenever the page comes back.
        gridBotsController?.setCollapsed(false)
    }
}

@Composable
fun PerpGridBotsEmbedScreen(
    accountModel: PerpGridAccountViewModel,
    marginModel: PerpGridAdjustMarginViewModel,
    shareModel: PerpGridShareViewModel
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so these
    // values do not update while the page is stopped.
    val marginUi by marginModel.state.collectAsStateWithLifecycle()
    val endTarget by accountModel.endTarget.collectAsStateWithLifecycle()
    val endConfirmed by accountModel.ending.collectAsStateWithLifecycle()
    val context = LocalContext.current

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        @Suppress("UNCHECKED_CAST")
        val onMarginAction = remember(marginModel) {
            // remember keyed on marginModel keeps one instance across recompositions. The cast
            // lets this instance be called with a PerpGridAdjustMarginTarget.
            PositionDialogLambda(marginModel, 8) as (PerpGridAdjustMarginTarget) -> Unit
        }
        // Code 0 opens the grid trading main screen.
        @Suppress("UNCHECKED_CAST")
        val onContextAction = remember(context) { PerpGridBotsEmbedAction(context, 0) as () -> Unit }
        // Share requests from the running content are forwarded to shareModel.open with the item
        // passed in.
        showRunningEmbedContent(
            accountModel,
            onMarginAction,
            onContextAction,
            null,
            { shareModel.open(it) },
        )
    }

    // The dialog is composed only while marginModel.state holds a value, and every callback just
    // forwards to marginModel.
    marginUi?.let { ui ->
        GridMarginAdjustScreen.ConfirmDialogContent(
            ui = ui,
            onPickAction = { marginModel.setAction(it) },
            onAmountChange = { marginModel.setAmount(it) },
            onFillMax = { marginModel.fillMax() },
            onConfirm = { marginModel.submit() },
            onDismiss = { marginModel.dismiss() },
        )
    }
    // Shows a toast for each margin adjustment outcome.
    LaunchedEffect(marginModel) {
        // Uses the Activity found from the composition context, or the context itself when
        // findActivity returns null.
        val toastContext = context.findActivity() ?: context
        // Keyed on marginModel, so collection restarts if the model instance changes and is
        // cancelled when this composable leaves composition.
        marginModel.effects.collect(MarginResultCollector(toastContext, context))
    }

    // Shown only while endTarget is non-null. The ending flag drives the dialog's confirming
    // state, and confirm or dismiss go to accountModel.
    endTarget?.let { target ->
        GridEndConfirmDialog.ConfirmDialog(
            symbol = target.symbol,
            variant = target.variant,
            confirming = endConfirmed,
            onConfirm = accountModel::confirmEnd,
            onDismiss = accountModel::dismissEnd,
        )
    }
    // These hosts are composed on every pass, whatever the dialog state, and take account events
    // and the share model.
    PerpGridActionEventHost(accountModel.events)
    PerpGridShareHost(shareModel)
}
