/*
 * Screen that asks the user to pass a biometric or device-credential check. Its Compose content
 * receives triggerBiometricPrompt as a callback. That method checks availability, then shows the
 * system prompt, and BiometricAuthCallback receives the outcome. Back presses are routed to a
 * UiActionHandler.
 */
package com.landaza.settings

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.biometric.BiometricManager
import app.biometric.BiometricPromptFactory
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler
import com.landaza.util.ApplicationHolder
import theme.AsterTheme

class BiometricVerifyActivity : BaseAppActivity() {

    private val logTag = "BiometricVerifyActivity"

    /** The page waiting behind the check (the intent's "bundle_data"), read by BiometricAuthCallback. */
    @JvmField
    val jumpParams = lazy(ScreenActionLambda(this, 16))

    override fun initViews(savedInstanceState: Bundle?) {
        setContent {
            AsterTheme(false) {
                // triggerBiometricPrompt is private and is reached only through this reference
                // handed to the screen.
                BiometricVerifyScreenKt.BiometricVerifyScreen(::triggerBiometricPrompt, currentComposer, 0)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered with this activity as lifecycle owner, so the back handler goes away when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this) { UiActionHandler(this@BiometricVerifyActivity, 6).invoke(this) }
    }

    private fun triggerBiometricPrompt() {
        val callback = BiometricAuthCallback(this)
        val context = ApplicationHolder.getContext()
        // Either a strong biometric or the device PIN, pattern or password satisfies this check.
        val result = BiometricManager.from(context).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        // Prompt only when authentication is available or its status is not yet known
        if (result != BiometricManager.BIOMETRIC_SUCCESS && result != BiometricManager.BIOMETRIC_STATUS_UNKNOWN) {
            // Any other status, such as missing hardware or nothing enrolled, returns here without
            // showing a prompt.
            return
        }
        // Prompt text is built from the title, the subtitle, a null third argument and the cancel
        // label.
        BiometricPromptFactory.createPrompt(this, callback)
            .authenticate(
                BiometricPromptFactory.buildPromptInfo(
                    getStringOrEmpty(com.landaza.blockchain.R.string.dexwallet_biometric_dialog_title),
                    getStringOrEmpty(com.landaza.blockchain.R.string.dexwallet_biometric_dialog_subtitle),
                    null,
                    getStringOrEmpty(com.landaza.common.R.string.cancel)
                )
            )
    }

    override fun getScreenName() = "biometric_verify_screen"

    override fun hasToolbar2() = false

    /**
     * No XML layout; the content comes from setContent.
     */
    override fun getLayoutId() = 0

    override fun getTag2() = logTag

    override fun getDefaultBgColor(): Int = R.color.color_bg1
}
