package com.landaza.grid.perp.embed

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
import com.landaza.grid.perp.account.PerpGridAccountViewModel
import com.landaza.grid.perp.account.showRunningEmbedContent
import com.landaza.grid.perp.action.PerpGridActionEventHost
import com.landaza.grid.perp.action.PerpGridEndConfirmDialog
import com.landaza.grid.perp.action.findActivity
import com.landaza.grid.perp.margin.ConfirmDialogContent
import com.landaza.grid.perp.margin.PerpGridAdjustMarginViewModel
import com.landaza.grid.perp.share.PerpGridShareHost
import com.landaza.grid.perp.share.PerpGridShareViewModel

@Composable
fun PerpGridBotsEmbedScreen(
    accountModel: PerpGridAccountViewModel,
    marginModel: PerpGridAdjustMarginViewModel,
    shareModel: PerpGridShareViewModel
) {
    val marginUi by marginModel.uiState.collectAsStateWithLifecycle()
    val endTarget by accountModel.endTarget.collectAsStateWithLifecycle()
    val endConfirmed by accountModel.endConfirmed.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Only the running content scrolls; the dialogs and hosts below are composed outside the
    // Column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // Keyed on the model so the same callback instance survives recomposition and is rebuilt
        // only when the model changes.
        val onMarginAction = remember(marginModel) { PositionDialogLambda(marginModel, 8) }
        val onContextAction = remember(context) { EmbedContextLambda(context, 0) }
        showRunningEmbedContent(
            accountModel,
            onMarginAction,
            onContextAction,
            null,
            { shareModel.open(it) },
        )
    }

    // The margin dialog is shown only while the margin UI state is non-null.
    marginUi?.let { ui ->
        ConfirmDialogContent(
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
        // Toasts prefer the hosting activity and fall back to the composition context when no
        // activity is found.
        val toastContext = context.findActivity() ?: context
        // Collection is tied to marginModel: it restarts if the model changes and stops when this
        // screen leaves composition.
        marginModel.marginResults.collect(MarginResultCollector(toastContext, context))
    }

    // Shown only while an end target is set; endConfirmed is passed through as the dialog's ending
    // flag.
    endTarget?.let { target ->
        PerpGridEndConfirmDialog(
            symbol = target.symbol,
            variant = target.variant,
            ending = endConfirmed,
            onConfirm = accountModel::confirmEnd,
            onDismiss = accountModel::dismissEnd,
        )
    }
    PerpGridActionEventHost(accountModel.actionEvents)
    PerpGridShareHost(shareModel)
}
