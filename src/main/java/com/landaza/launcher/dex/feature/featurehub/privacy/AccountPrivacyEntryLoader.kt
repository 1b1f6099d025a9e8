package com.landaza.launcher.dex.feature.featurehub.privacy

/**
 * Starts loading the current privacy mode when the account privacy entry is shown.
 */
fun launchPrivacyModeLoad(model: AccountPrivacyViewModel) {
    // The view key load takes an error callback, but this call passes none.
    model.loadPrivacyMode()
}
