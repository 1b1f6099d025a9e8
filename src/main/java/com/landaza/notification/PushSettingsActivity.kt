package com.landaza.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.landaza.base.activity.BaseAppActivity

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
            PushPermissionBanners(
                ::finish,
                ::requestSystemPermission,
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
        // PushPermissionManager.onPermissionResult.
        PushPermissionManager.launchPermissionRequest(this, permissionLauncher)
    }
}
