// Stand-in for the wallet kit's (AppKit) wallet-list source of the connect view model (not rebuilt): the
// kit's wallet explorer is not part of this build, so it only holds the search phrase [j] and the
// wallet-list state [k] that callers set. Serves com/landaza/growth/referral/ThunkDispatcher.kt kind 24.
package com.valtatix.appkit.ui.routes.connect

import kotlinx.coroutines.flow.MutableStateFlow

class WalletDataSource {
    /** The search phrase, empty when no search runs. */
    @JvmField
    var j: String = ""

    /** The wallet list's state. */
    @JvmField
    val k: MutableStateFlow<o_2> = MutableStateFlow(o_2())
}
