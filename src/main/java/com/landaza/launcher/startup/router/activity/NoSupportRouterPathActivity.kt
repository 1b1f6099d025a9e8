/*
 * Shows a dialog saying a deep link is not supported, then closes itself. initViews first fills
 * deeplinkPath through the router's injection table unless TheRouterServiceProvideInjecter.asm is
 * set, then builds an OkDialog whose message joins a string resource with that path. Either button
 * or a touch outside closes the dialog, and its dismissal finishes the activity without a
 * transition animation.
 */
package com.landaza.launcher.startup.router.activity

import a.TheRouterServiceProvideInjecter
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.activity.BaseAppActivity
import com.landaza.common.R
import com.therouter.inject.b
import app.ui.dialog.OkDialog
import java.lang.reflect.Method
import app.version2.CryptoSerializer

class NoSupportRouterPathActivity : BaseAppActivity() {

    @JvmField
    val pageTag = "NoSupportRouterPathActivity"

    @JvmField
    var deeplinkPath: String = ""

    override fun applySystemBars() {
        ImmersionBar.with(this).init()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // 注入路由参数
        if (!TheRouterServiceProvideInjecter.asm) {
            // Each entry of b() pairs a class with a static Method, and the method is invoked with
            // this activity only when the activity is an instance of that class.
            for ((key, value) in b()) {
                if ((key as Class<*>).isInstance(this)) {
                    (value as Method).invoke(null, this)
                }
            }
        }
        val dialog = OkDialog(
            this,
            CryptoSerializer.concat(
                getString(R.string.ms_not_support_deeplink_error),
                deeplinkPath
            ), -1, TIPSize.NONE
        )
        dialog.setButtonTexts(getString(R.string.earn_tip_ok), getString(R.string.cancel))
        dialog.setCancelButtonVisible(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setListener(object : OkDialog.ButtonListener {
            override fun onOk() {
                dialog.dismiss()
            }

            override fun onCancel() {
                dialog.dismiss()
            }
        })
        // Both button handlers call dismiss and outside touches cancel the dialog, so every shown
        // way of closing it ends here and finishes the activity.
        dialog.setOnDismissListener {
            finish()
        }
        dialog.show()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animation resources turns off the exit transition after finishing.
        overridePendingTransition(0, 0)
    }

    override fun isFixedOrientation(): Boolean {
        return false
    }

    override fun hasToolbar2(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return FLAG_NONE
    }

    override fun getTag2(): String {
        return pageTag
    }

    companion object {

        const val FLAG_NONE = 0;
    }
}
