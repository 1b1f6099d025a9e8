/*
 * Callable action that dismisses the feature guide on the activity.
 */
package com.landaza.launcher.dex.feature.main

internal class DismissFeatureGuideAction(
    private val activity: DexMainActivity
) : () -> Unit {

    override fun invoke() {
        activity.dismissFeatureGuide()
    }
}
