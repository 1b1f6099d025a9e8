// Stand-in for the wallet kit's (AppKit) account-screen view model (not rebuilt): only the members the app's
// code calls, abstract, as nothing in this build makes one; the kit's short-named fields (g, h, k, l, m) are not here.
package com.valtatix.appkit.ui.routes.account

import androidx.lifecycle.ViewModel

/** Serves AirdropSwitchAction.kt kind 22 (navigateTo), WeldaNiaTradeAction.kt kind 7 (showError), accountscreen/AccountRouteCallback.java (closeModal). */
abstract class AccountViewModel : ViewModel() {
    abstract fun navigateTo(path: String)

    abstract fun showError(message: String)

    abstract fun closeModal()
}
