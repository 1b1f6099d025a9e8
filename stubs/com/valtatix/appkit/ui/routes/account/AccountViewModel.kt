// Stand-in for the wallet kit's (AppKit) account-screen view model (not rebuilt): only the members the app's
// code calls, abstract, as nothing in this build makes one; of the kit's short-named fields h (its telemetry
// sender, the SendEventInterface stand-in), l and m (typed from accountscreen/AccountRouteContent.java, which reads
// their collected states as Modal.Model.c and Balance) are here; g (whose f() is l's initial value in AccountScreen)
// and k (the account state that uistate.UiStateViews hands to AccountRouteContent as AccountData) are typed from those uses.
package com.valtatix.appkit.ui.routes.account

import androidx.lifecycle.ViewModel
import com.valtatix.android.pulse.domain.SendEventInterface
import com.valtatix.appkit.client.Modal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import wallet.AccountData
import wallet.Balance

/** Serves AirdropSwitchAction.kt kind 22 (h, navigateTo), WeldaNiaTradeAction.kt kind 7 (showError), accountscreen/AccountRouteCallback.java (closeModal, g.c), accountscreen/AccountScreen.kt (g, k, l, m). */
abstract class AccountViewModel : ViewModel() {
    /** The kit's telemetry event sender. */
    abstract val h: SendEventInterface

    /** The kit's session state: f() is the network selected now, AccountScreen's initial value for [l]; Java reads it as a field. */
    lateinit var g: SelectedNetwork

    /** The connected account, null until it is known; AccountScreen shows its content once it is set. */
    abstract val k: StateFlow<AccountData?>

    /** The selected network; AccountScreen collects it with an initial value. */
    abstract val l: Flow<Modal.Model.c?>

    /** The account balance, collected by AccountScreen as a StateFlow (no initial value). */
    abstract val m: StateFlow<Balance?>

    abstract fun navigateTo(path: String)

    abstract fun showError(message: String)

    abstract fun closeModal()

    interface SelectedNetwork {
        fun f(): Modal.Model.c?

        /** Disconnects the session: [onSuccess] once it is gone, [onError] with what failed (AccountRouteCallback id 0). */
        fun c(onSuccess: () -> Unit, onError: (Throwable) -> Unit)
    }
}
