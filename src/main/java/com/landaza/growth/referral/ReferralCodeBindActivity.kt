/*
 * Compose screen where the user enters and binds a referral code. The code read at launch prefills
 * ReferralCodeBindScreen. A submitted code is trimmed and checked by ReferralCodeBindViewModel,
 * and the token from checkResult triggers the bind, whose result goes to PositionDialogLambda.
 * onCreate and onDestroy bracket each instance's life with LoginManager.counter, and
 * lastActiveTime is zeroed when the count returns to zero.
 */
package com.landaza.growth.referral

import a.TheRouterServiceProvideInjecter
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowCompat
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.manager.DecrementToZero
import com.landaza.base.manager.LoginManager
import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.util.AppConfig
import com.therouter.inject.c
import app.locator2.ReferralPrefs
import app.settings2.StorageManager
import app.ui.window.WindowStyle
import java.lang.reflect.Method

class ReferralCodeBindActivity : BaseMvvmActivity() {
    @JvmField
    var routeReferralCode: String? = null
    /**
     * lazy caches the first read of the "referralCode" extra ("" when absent). The first read is
     * the debug message.
     */
    val referralCode by lazy { AirdropSwitchAction(this, 1)() as String? }
    val vm by viewModels<ReferralCodeBindViewModel>()

    override fun initViews(savedInstanceState: Bundle?) {
        // Run each registered injector that applies to this activity
        if (!TheRouterServiceProvideInjecter.asm) {
            for ((type, injector) in c) {
                // An entry applies only when this activity is an instance of its class; the method
                // is then invoked with a null receiver, as a static method, with the activity as
                // its only argument.
                if ((type as Class<*>).isInstance(this)) {
                    (injector as Method).invoke(null, this)
                }
            }
        }

        WindowStyle.setStatusBarColor(window, getColor(R.color.color_interactiveBg), null)
        WindowStyle.setNavigationBarColor(window, getColor(R.color.color_interactiveBg), null)

        val message = "jump to referral code bind activity, referralCode: $referralCode"
        if (AppConfig.debugEnabled) {
            Log.d("DeeplinkTest", message)
        }

        // When no code arrives at launch, the stored bind-needed flag in ReferralPrefs is cleared.
        if (referralCode.isNullOrEmpty()) {
            ReferralPrefs.clearBindReferralNeeded(StorageManager.Initializer.getInstance())
        }

        // Set before the content so the Compose view can draw behind the status and navigation
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(ComposeView(this).apply {
            setContent {
                // The screen hands a typed code to onGetReferralToken, and its close action
                // finishes the activity.
                ReferralCodeBindScreen(
                    referralCode,
                    ::onGetReferralToken,
                    { finish() }
                )
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel(vm)
        // The bind pairs the token with the code read at launch, not with the text passed to
        // onGetReferralToken.
        vm.checkResult.observe(this) { refereeSaToken ->
            onConfirm(referralCode, refereeSaToken)
        }
        vm.bindResult.observe(this) {
            PositionDialogLambda(this, 9).invoke(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the decrement in onDestroy, so each live instance counts once.
        LoginManager.counter.incrementAndGet()
    }

    override fun onDestroy() {
        // The update is applied atomically through updateAndGet, and lastActiveTime is reset only
        // when the updated count is 0.
        if (LoginManager.counter.updateAndGet(DecrementToZero()) == 0) {
            LoginManager.lastActiveTime.set(0L)
        }
        super.onDestroy()
    }

    override fun autoShowLoading() = false

    override fun hasToolbar2() = false

    /**
     * No XML layout is used, because the content is the ComposeView set in initViews.
     */
    override fun getLayoutId() = 0

    override fun getDefaultBgColor() = R.color.color_interactiveBg

    override fun getTag2() = "ReferralCodeBindActivity"

    override fun getScreenName() = "referral_bind_code_screen"

    private fun onGetReferralToken(referralCode: String) {
        // Surrounding whitespace is dropped before the check, so " ABC " is checked as "ABC".
        vm.checkReferralCode(referralCode.trim())
    }

    private fun onConfirm(referralCode: String?, refereeSaToken: String) {
        vm.bindReferralCode(referralCode, refereeSaToken)
    }

    companion object {
        const val UNSET = 0
    }
}
