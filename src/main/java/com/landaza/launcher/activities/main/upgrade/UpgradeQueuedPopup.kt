/*
 * Shows the update dialog as a popup queued through PopupExclusionManager; noticeUpgrade at the
 * end builds the popup and queues it. show waits until the page's lifecycle owner is resumed, then
 * fills the dialog's arguments and wires its actions. Accepting goes to UpgradeDialogCallback.
 * Dismissing frees the home scene's slot and moves the queue on, and starting records the offered
 * version. A forced update makes the dialog non-dismissible.
 */
package com.landaza.launcher.activities.main.upgrade

import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.landaza.base.activity.BaseAppActivity
import com.landaza.data.beans.ApkUpdate
import com.landaza.launcher.dialogs.UpgradeDialog
import com.landaza.util.PopupExclusionManager
import app.settings2.StorageManager

class UpgradeQueuedPopup(
    private val pageView: UpgradeStateHolder,
    private val forceUpdate: Boolean,
    private val tip: String,
    private val versionName: String,
    private val currentActivity: BaseAppActivity,
    private val apkUpdate: ApkUpdate,
    type: PopupExclusionManager.ExclusionType
) : PopupExclusionManager.QueuedPopup(type) {

    override fun show() {
        // The block runs only once the owner is resumed, so the fragment transaction is not
        // started while the page is in the background.
        pageView.lifecycleOwner.lifecycleScope.launchWhenResumed {
            val upgradeDialog = UpgradeDialog()
            val argBundle = Bundle()
            argBundle.putBoolean("arg_force_update", forceUpdate)
            argBundle.putBoolean("arg_install_only", false)
            argBundle.putString("arg_tip", tip)
            argBundle.putString("arg_version_tip", versionName)
            upgradeDialog.arguments = argBundle
            upgradeDialog.callback = UpgradeDialogCallback(apkUpdate, currentActivity, forceUpdate)
            // Without this the home slot would stay held by this popup and later queued popups
            // would not be shown.
            upgradeDialog.dismissAction = { clearHomeExclusion() }
            upgradeDialog.startAction = { reportNewVersion(forceUpdate, apkUpdate) }
            upgradeDialog.setDismissible(!forceUpdate)
            upgradeDialog.show(currentActivity.supportFragmentManager, upgradeDialog.tag)
        }
    }

    companion object {
        fun reportNewVersion(forceUpdate: Boolean, apkUpdate: ApkUpdate) {
            // Only an optional update stores its versionCode under "appNewVersion"; a null
            // versionCode stores 0.
            if (!forceUpdate) {
                StorageManager.Initializer.getInstance()
                    .kvStore
                    .putInt(apkUpdate.versionCode?.toInt() ?: 0, "appNewVersion")
            }
        }

        /**
         * 移除首页场景中由更新弹窗占用的排他弹窗
         */
        fun clearHomeExclusion() {
            val manager = PopupExclusionManager
            val type = PopupExclusionManager.ExclusionType.HOME_UPDATE
            synchronized(manager) {
                synchronized(manager) {
                    val scenePopups = PopupExclusionManager.current
                    val popup = scenePopups["scene_home"]
                    // The slot is cleared only if it still holds a HOME_UPDATE popup, so another
                    // kind of popup in the home scene is left in place.
                    if (popup != null && type == popup.type) {
                        scenePopups.remove("scene_home")
                    }
                    // The queue is advanced whether or not anything was removed.
                    PopupExclusionManager.showNextPopup()
                }
            }
        }
    }
}

/**
 * Queues the update popup on the home scene for the main page's [UpgradeStateHolder] (the page
 * helper [UpgradeQueuedPopup] shows through). As [UpgradeDialogPresenter]: notes are required and
 * shown one per line ('#'-separated), the host must be a BaseAppActivity, and only updateFlag -1
 * forces the update.
 */
fun UpgradeStateHolder.noticeUpgrade(update: ApkUpdate) {
    val content = update.updateContent
    if (content.isNullOrEmpty()) return
    val activity = lifecycleOwner as? BaseAppActivity ?: return
    val forceUpdate = update.updateFlag == -1
    PopupExclusionManager.addPopup(
        UpgradeQueuedPopup(
            this,
            forceUpdate,
            content.split("#").joinToString("\n"),
            update.versionName ?: "",
            activity,
            update,
            PopupExclusionManager.ExclusionType.HOME_UPDATE
        )
    )
}
