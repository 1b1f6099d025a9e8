/*
 * Forwards a view-key load and its error callback to the model.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy

fun launchViewKeyLoad(model: AccountPrivacyViewModel, onApiError: (Throwable) -> Unit) {
    model.loadViewKey(onApiError)
}
