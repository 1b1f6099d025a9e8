// Stand-in for the wallet kit's (AppKit) account-screen view model (not rebuilt): only the members the app's
// code calls, abstract, as nothing in this build makes one; of the kit's short-named fields only h (its telemetry
// sender, the SendEventInterface stand-in) is here, as g, k, l, m have no type anything tells.
package com.valtatix.appkit.ui.routes.account

import androidx.lifecycle.ViewModel
import com.valtatix.android.pulse.domain.SendEventInterface

/** Serves AirdropSwitchAction.kt kind 22 (h, navigateTo), WeldaNiaTradeAction.kt kind 7 (showError), accountscreen/AccountRouteCallback.java (closeModal). */
abstract class AccountViewModel : ViewModel() {
    /** The kit's telemetry event sender. */
    abstract val h: SendEventInterface

    abstract fun navigateTo(path: String)

    abstract fun showError(message: String)

    abstract fun closeModal()
}
