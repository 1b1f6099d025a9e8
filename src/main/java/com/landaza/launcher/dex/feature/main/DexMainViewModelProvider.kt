/*
 * Supplies two lazily run actions for DexMainActivity, selected by variant. Variant 0 returns the
 * activity's DexMainViewModel, and any other value logs the push-permission-submitted event and
 * returns Unit.
 */
package com.landaza.launcher.dex.feature.main

import androidx.activity.viewModels
import androidx.compose.foundation.z1_2
import com.landaza.base.track.AppEventTracker
import com.landaza.launcher.dex.feature.main.viewmodel.DexMainViewModel

class DexMainViewModelProvider(
    private val activity: DexMainActivity,
    private val variant: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (variant) {
        0 -> createViewModel()
        else -> trackPushPermissionSubmitted()
    }

    private fun createViewModel(): DexMainViewModel {
        // Reading value resolves the model through the activity's ViewModelStore, so repeated
        // calls return the same instance.
        return activity.viewModels<DexMainViewModel>().value
    }

    private fun trackPushPermissionSubmitted() {
        AppEventTracker.logEvent(
            activity.getScreenName(),
            "account_push_permission_submitted",

            z1_2(17)
        )
    }
}
