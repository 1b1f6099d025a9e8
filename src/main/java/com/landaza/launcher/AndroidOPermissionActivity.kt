/*
 * Makes sure the app is allowed to install packages. If the permission is missing, the activity
 * opens the system unknown-sources settings for this package and checks again when the user comes
 * back. If it is still denied, a dialog offers to retry or to give up. Every path that does not
 * show the settings screen or the dialog finishes the activity.
 */
package com.landaza.launcher

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.landaza.launcher.dialogs.UpdateGoSettingDialog

class AndroidOPermissionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //在这儿判断是否已经拥有权限，避免不必要的权限请求
        if (!packageManager.canRequestPackageInstalls()) {
            requestInstallPermission()
        } else {
            finish()
        }
    }

    fun requestInstallPermission() {
        // The package URI opens the settings screen for this app only, not the list of all apps.
        val packageURI = Uri.parse("package:" + getPackageName())
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        // Request code 1001 is the only code onActivityResult acts on.
        startActivityForResult(intent, 1001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            //判断权限是否设置成功
            if (!packageManager.canRequestPackageInstalls()) {
                val dialog = UpdateGoSettingDialog()
                // Confirm opens the settings screen again, so the user can go around this loop any
                // number of times until the permission is granted or they cancel.
                dialog.onConfirmClick = {
                    dialog.dismiss()
                    requestInstallPermission()
                }
                dialog.onCancelClick = {
                    dialog.dismiss()
                    finish()
                }
                dialog.show(supportFragmentManager, UpdateGoSettingDialog::class.java.getSimpleName())
            } else {
                finish()
            }
        } else {
            // Results for any other request code just close the activity.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isFinishing
    }

    companion object {
        const val DEFAULT_RESULT = 0
    }
}
