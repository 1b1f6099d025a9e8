package com.landaza.launcher.dex.feature.featurehub.privacy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.landaza.futures.position.dialog.PositionDialogLambda

/**
 * The feature hub's privacy section, shown while a wallet is connected: the privacy-mode switch
 * (a confirmed change is reported in a toast, a failed one shown with [showError]) and the
 * view-key sheet it opens. The mode is loaded when the section is shown, the view key when the
 * sheet opens. Java callers reach it as [AccountPrivacyScreenKt.AccountPrivacyScreen].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AccountPrivacyEntry(modifier: Modifier?) {
    val context = LocalContext.current
    val viewModel: AccountPrivacyViewModel = viewModel()
    val enabled by viewModel.privacyMode.collectAsState()
    val sheetShown = remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) { launchPrivacyModeLoad(viewModel) }
    val onError: (Throwable) -> Unit = { showError(context, it, null) }
    PrivacySwitchRow(
        enabled,
        { target -> viewModel.togglePrivacyMode(target, PositionDialogLambda(context, 11) as (Boolean) -> Unit, onError) },
        StateSetterAction(sheetShown, 1) as () -> Unit,
    )
    if (sheetShown.value) {
        // The sheet's own first effect loads the view key (launchViewKeyLoad).
        AccountPrivacySheetKt.AccountPrivacySheet(viewModel, { sheetShown.value = false }, currentComposer as k_2, 0)
    }
}
