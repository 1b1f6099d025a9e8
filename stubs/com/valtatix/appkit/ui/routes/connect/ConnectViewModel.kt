// Stand-in for the wallet kit's (AppKit) connect-flow view model (not rebuilt): the wallets it
// lists come from the kit's wallet explorer, which is not part of this build, so the list is empty;
// F records the wallet the user picked, navigateTo the screen asked for. Serves AirdropSwitchAction.kt
// kind 23 (h, B), SwitchLambda.kt kind 24 (navigateTo), IndicatorActionInvoker.kt kind 1 (D) and
// ShieldDialogLambda.kt kind 18 (l, showError, c); d is the wallet list's source (ThunkDispatcher.kt kind 24),
// b the pairing whose link the scan-code screen copies (MarketCallback.kt kind 2).
package com.valtatix.appkit.ui.routes.connect

import androidx.lifecycle.ViewModel
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.pulse.domain.SendEventInterface
import com.valtatix.android.pulse.model.properties.Props
import com.valtatix.foundation.util.Logger
import kotlinx.coroutines.flow.MutableStateFlow

class ConnectViewModel : ViewModel() {
    val wallets: List<Wallet> = emptyList()

    var selectedWallet: Wallet? = null
        private set

    var currentRoute: String? = null
        private set

    /**
     * The kit's pairing: [ConnectPairing.uri] is the WalletConnect link the scan-code screen shows and
     * copies. The WalletConnect relay is not part of this build, so no pairing is made and the link is empty.
     */
    val b: ConnectPairing = object : ConnectPairing {
        override val uri: String = ""
    }

    /** The wallet list's source: its search phrase and list state. */
    val d: WalletDataSource = WalletDataSource()

    /** The kit's telemetry event sender: the telemetry service is not part of this build, so events are dropped. */
    val h: SendEventInterface = object : SendEventInterface {
        override fun send(props: Props) {
        }
    }

    /** Whether a connection is under way; a failed connection sets it back to false. */
    val l = MutableStateFlow(false)

    /** The kit's logger: the kit's log is not part of this build, so lines are dropped. */
    val c: Logger = object : Logger {
        override fun error(message: String) {
        }

        override fun error(throwable: Throwable) {
        }
    }

    /** The kit's error message [message] for a failed connection (the kit's screens are not part of this build). */
    fun showError(message: String?) {
    }

    /**
     * Connects to the wallet [walletName] by [method] ("qrcode"); [onSuccess] would get the pairing
     * link, but the WalletConnect relay is not part of this build, so no link comes and it is not called.
     */
    fun B(walletName: String, method: String, onSuccess: (String?) -> Any?) {
    }

    /** The kit's screen at [path] is asked for (the kit's screens are not part of this build). */
    fun navigateTo(path: String) {
        currentRoute = path
    }

    /**
     * The connect flow's step that IndicatorActionInvoker.kt kind 1 starts: nothing tells more of it than
     * that it belongs to the kit's flow, which is not part of this build, so it does nothing.
     */
    fun D() {
    }

    /** The user picked [wallet] to connect with. */
    fun F(wallet: Wallet) {
        selectedWallet = wallet
    }
}

/** The connect flow's pairing as its screens read it: the pairing link. */
interface ConnectPairing {
    val uri: String
}
