/*
 * Initializes WalletConnectV2 with the context cast to Application, off the main thread and after
 * CrowdinAppDataInitInitializer. If that throws, the failure is not propagated; instead
 * initializedState is set to false and retryInitOnce is called.
 */
package com.landaza.launcher.startup.init

import android.app.Application
import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.api.IInitializer
import com.landaza.dex.walletconnect.WalletConnectV2

class WalletConnectInitialize : AndroidInitializer<Unit>() {

    override fun create(context: Context) {
        runCatching {
            WalletConnectV2.initialize(context as Application)
        }.onFailure {
            WalletConnectV2.initializedState.value = false;
            WalletConnectV2.retryInitOnce(context as Application)
        }
    }

    override fun createOnMainThread(): Boolean {
        return false
    }

    override fun dependencies(): List<Class<out IInitializer<*, Context>>> {
        return listOf(CrowdinAppDataInitInitializer::class.java)
    }
}
