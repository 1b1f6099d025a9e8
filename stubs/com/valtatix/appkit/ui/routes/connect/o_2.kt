// Stand-in for the wallet kit's (AppKit) wallet-list data under its R8 name (WalletsData, not rebuilt):
// the wallets listed, the list's loading state and the error of the last load. Serves
// com/landaza/growth/referral/ThunkDispatcher.kt kind 24 and the all-wallets grid's state
// (com/landaza/grid/perp/trade/panel/PanelSectionLambda.java kind 3).
package com.valtatix.appkit.ui.routes.connect

import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.modal.ui.model.LoadingState

class o_2(
    val wallets: List<Wallet> = emptyList(),
    val loadingState: LoadingState? = null,
    val error: Exception? = null,
) {
    /** The decompiled call: the last argument is the `$default` mask (bit 0: wallets, bit 1: loading state, bit 2: error). */
    constructor(wallets: List<Wallet>?, loadingState: LoadingState?, error: Exception?, mask: Int) : this(
        if (mask and 1 != 0 || wallets == null) emptyList() else wallets,
        if (mask and 2 != 0) null else loadingState,
        if (mask and 4 != 0) null else error,
    )
}
