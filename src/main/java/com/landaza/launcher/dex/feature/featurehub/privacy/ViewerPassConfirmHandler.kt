/*
 * Runs a pending viewer-pass action as a no-argument function: it first empties the shared pending
 * state, then either regenerates the view key or, when the key is not busy, clears it through the
 * view model, handing onBack to either call.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy

import androidx.compose.runtime.MutableState

class ViewerPassConfirmHandler(
    private val pending: ViewerPassConfirmAction,
    private val viewModel: AccountPrivacyViewModel,
    private val onBack: (Throwable) -> Unit,
    private val pendingState: MutableState<ViewerPassConfirmAction?>
) : Function0<Unit> {
    // Dismisses the confirmation and runs the confirmed action.
    public override operator fun invoke() {
        pendingState.value = null
        // Any action other than REGENERATE is treated as a clear.
        if (pending == ViewerPassConfirmAction.REGENERATE) {
            viewModel.generateViewKey(onBack)
        } else if (!viewModel.keyBusy.value) {
            viewModel.clearViewKey(onBack)
        }
    }
}
