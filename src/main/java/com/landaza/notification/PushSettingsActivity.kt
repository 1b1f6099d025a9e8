package com.landaza.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.landaza.base.activity.BaseAppActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import app.core2.NotificationPermissionHelper

class PushSettingsActivity : BaseAppActivity() {
    private val tag = "PushSettingsActivity"

    // 拉系统通知授权弹窗需要 Activity Result API。
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            PushPermissionManager.onPermissionResult(granted)
        }

    override fun getTag2(): String = tag

    override fun getLayoutId(): Int = 0

    override fun hasToolbar2(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContent {
            // The arguments are positional: first the back action, then the permission request.
            // The screen is the compiled composable HeaderTipState.showThemedContent (the push
            // settings content in the app theme), called with this composer.
            HeaderTipState.showThemedContent(
                ::finish,
                ::requestSystemPermission,
                currentComposer as k_2,
                0
            )
        }
    }

    override fun getScreenName(): String = "push_settings_screen"

    private fun requestSystemPermission() {
        // When a rationale is due, the rationale screen opens instead, and no system dialog is
        // launched on that tap.
        if (PushPermissionManager.shouldShowRationale(this)) {
            PushComponentProvider.navigator.openPushSettingsRationale(this)
            return
        }
        // The result comes back through permissionLauncher to
        // PushPermissionManager.onPermissionResult (the app's notification-permission request).
        NotificationPermissionHelper.requestPostNotifications(this, permissionLauncher)
    }
}
