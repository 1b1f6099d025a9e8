package com.landaza.dex.walletconnect.v2.dapp

import kotlinx.coroutines.launch

class RedirectMissingHandler(
    @JvmField val handler: (Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // This compares the exact runtime class name, so subclasses of that throwable still reach
        // the handler.
        if (error::class.java.name == "com.valtatix.appkit.engine.AppKitEngine\$RedirectMissingThrowable") {
            // A missing wallet redirect is not passed on to the handler; the user is told to open
            // the wallet instead.
            DappDelegate.scope.launch {
                DappDelegate.skipWalletRedirectMissing()
            }
            return
        }
        handler(error)
    }
}
