package com.landaza.launcher.dex.feature.featurehub

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

// Runs the wallet disconnect on the activity's lifecycle scope.
internal fun FeatureHubActivity.disconnectWallet(disconnect: suspend () -> Unit) {
    // The job is tied to the activity lifecycle and is cancelled once the activity is destroyed,
    // so disconnect may not finish.
    lifecycle.coroutineScope.launch {
        disconnect()
    }
}
