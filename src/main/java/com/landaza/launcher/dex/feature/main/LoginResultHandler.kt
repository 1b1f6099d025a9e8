/*
 * Reacts to a login result. It switches tabs only when the user is logged in, enables the feature
 * guide in either case, and launches the AppsFlyer deep-link handling at most once per activity.
 */
package com.landaza.launcher.dex.feature.main

import androidx.lifecycle.coroutineScope
import com.landaza.launcher.dex.feature.main.guide.DexFeatureGuideGate
import kotlinx.coroutines.launch

class LoginResultHandler(private val activity: DexMainActivity) : Function1<Boolean, Unit> {

    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            activity.switchTab(2)
        }
        DexFeatureGuideGate.guideEnabled.value = true
        // The flag is set before the launch, so a second result that arrives before the coroutine
        // runs does not start another one.
        if (!activity.deepLinkHandled) {
            activity.deepLinkHandled = true
            activity.lifecycle.coroutineScope.launch {
                activity.handleAppsFlyerDeepLink()
            }
        }
    }
}
