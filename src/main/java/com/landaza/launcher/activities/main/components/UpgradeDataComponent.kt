/*
 * Ties upgrade checking to an activity's lifecycle: on create it builds an UpgradeStateHolder,
 * starts a check through UpgradeViewModel, and registers owner-bound observers that pass offered
 * updates to the helper, reset the view model on each single event, and run
 * HandleBolt.handleSocketMsg on every exposed-boolean change.
 */
package com.landaza.launcher.activities.main.components

import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import app.receivers.ActivityHolder
import com.landaza.launcher.activities.main.upgrade.UpgradeStateHolder
import com.landaza.launcher.activities.main.upgrade.UpgradeViewModel
import com.landaza.launcher.activities.main.upgrade.noticeUpgrade
import com.landaza.launcher.dex.feature.main.viewmodel.DexMainViewModel
import com.landaza.util.AppConfig

class UpgradeDataComponent : ActivityHolder() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var upgradeHelper: UpgradeStateHolder

    /**
     * Lazy, so the activity-scoped view model is fetched on first use, inside onCreate.
     */
    val upgradeViewModel by lazy {
        activity.viewModels<UpgradeViewModel>().value
    }

    private val mainViewModel by lazy {
        activity.viewModels<DexMainViewModel>().value
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val message = "UpgradeDataComponent ${activity.javaClass.simpleName}"
        if (AppConfig.isDebug) {
            Log.d("AsterLog", message)
        }

        // Built before the check starts and observers register, so the update observer finds it
        // set.
        upgradeHelper = UpgradeStateHolder(owner)
        upgradeViewModel.checkUpgrade(false)

        // Only an offered update reaches the helper: a non-zero updateFlag (-1 forced, any other a
        // hint, as UpgradeDialogPresenter reads it); the check posts no other.
        upgradeViewModel.apkUpdateLiveData
            .observe(owner) { data ->
                if (data.updateFlag != 0) {
                    upgradeHelper.noticeUpgrade(data)
                }
            }

        upgradeViewModel.singleLiveData
            .observe(owner) { viewModel ->
                upgradeViewModel.resetViewModel()
            }

        mainViewModel.mainController.exposedBoolLiveData
            .observe(owner) { HandleBolt.handleSocketMsg(activity) }

    }

}
