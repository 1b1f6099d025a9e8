/*
 * Hosts the Compose connect entry screen and reports wallet connection results. onCreate sets
 * LoginManager.isConnectPageOpen and onDestroy clears it, so other code can tell while this page
 * exists. initViews builds ConnectScreen with three callbacks bound to this activity, and initData
 * installs a back-press callback. Connection status events go straight to ConnectStatusReporter.
 */
package com.landaza.dexaccount.conncet

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.compose.animation.core.a1_2
import androidx.compose.foundation.text.p_2
import androidx.compose.foundation.text.r_2
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.manager.LoginManager
import com.landaza.dex.datablock.DexConnectType
import app.wallet.connect.ConnectStatusListener

class DexConnectActivity : BaseAppActivity(), ConnectStatusListener {
    private val logTag = "DexWalletConnectActivity"
    // Read by EmailLoginClickHandler and the connect-wallet action: the target page index and the referral code.
    @JvmField val contentLazy = lazy(p_2(this, 4))
    /**
     * Lazy, so ReferralCodeProvider runs only on the first read and its value is cached for the
     * rest of the activity's life.
     */
    @JvmField val headerLazy = lazy(ReferralCodeProvider(this) as () -> Any?)

    /**
     * Returns 0 because the view tree is built with setContent in initViews.
     */
    override fun getLayoutId() = 0

    override fun hasToolbar2() = false

    override fun getTag2() = logTag

    override fun onConnectStatus(
        dexType: DexConnectType?,
        triggerFrom: String,
        entityId: String?,
        throwable: Throwable?
    ) {
        ConnectStatusListener.ConnectStatusReporter.reportConnectStatus(
            dexType,
            triggerFrom,
            entityId,
            throwable
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContent {
            ConnectScreen(
                r_2(this@DexConnectActivity, 5),
                // The merged action returns its value; the screen's callback takes none.
                { a1_2(this@DexConnectActivity, 7).invoke() },
                EmailLoginClickHandler(this@DexConnectActivity) as () -> Unit
            )
        }
    }

    override fun getScreenName(): String = "connect_entry_screen"

    override fun initData(savedInstanceState: Bundle?) {
        // It is registered without a lifecycle owner, so the callback stays enabled and takes over
        // back presses from the default handling. The TrackingDispatcher instance runs as the
        // callback's body.
        onBackPressedDispatcher.addCallback(onBackPressed = TrackingDispatcher(this, 1) as OnBackPressedCallback.() -> Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginManager.isConnectPageOpen = true
    }

    override fun onDestroy() {
        LoginManager.isConnectPageOpen = false
        super.onDestroy()
    }
}
