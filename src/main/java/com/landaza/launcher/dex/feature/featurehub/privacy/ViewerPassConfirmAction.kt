package com.landaza.launcher.dex.feature.featurehub.privacy

/**
 * The viewer-pass change waiting for the user's confirmation: regenerate the pass or clear it.
 */
enum class ViewerPassConfirmAction {
    REGENERATE,
    CLEAR,
}
