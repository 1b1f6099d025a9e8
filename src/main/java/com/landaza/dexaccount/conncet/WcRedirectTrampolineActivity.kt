/*
 * Runs entirely in onCreate with no UI. It logs that a redirect came back, makes sure
 * WalletConnectV2 is initialised, and hands any envelope marked wc_ev to the sign client. It then
 * opens the splash route if this is the task's root activity, and finishes.
 */
package com.landaza.dexaccount.conncet

import android.app.Activity
import android.os.Bundle
import androidx.compose.animation.core.a2_2
import com.landaza.base.track.AppEventTracker
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.spot.grid.trade.WeldaNiaTradeAction
import com.valtatix.sign.client.SignClient
import router.RouteBuilder

/**
 * trampoline：接住钱包跳回的 Intent，
 * 在启动 splash 之前先把带 wc_ev 的数据分发进 SDK。
 */
class WcRedirectTrampolineActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent
        val isTaskRoot = isTaskRoot
        if (data != null) {
            val encryptedEnvelope = data.dataString
            if (encryptedEnvelope != null) {
                AppEventTracker.logEvent(
                    "tech",
                    "wc_redirect_returned",
                    WalletRedirectHandler(0, data, isTaskRoot)
                )
                if (encryptedEnvelope.contains("wc_ev")) {
                    val application = this.application
                    // Initialisation comes first because the envelope is handed to the sign client
                    // right after.
                    if (!WalletConnectV2.initializedState.value) {
                        WalletConnectV2.initialize(application)
                    }
                    val callback = a2_2(12)
                    SignClient.b.dispatchEnvelope(
                        encryptedEnvelope,
                        WeldaNiaTradeAction(callback, 6)
                    )
                }
            }
        }
        // When this redirect alone started the task, finishing would leave no screen, so the
        // splash route is opened first. Otherwise, finishing returns to the activity underneath.
        if (this.isTaskRoot) {
            RouteBuilder().apply {
                path("/dex/splash")
                navigate(this@WcRedirectTrampolineActivity)
            }
        }
        finish()
    }
}
