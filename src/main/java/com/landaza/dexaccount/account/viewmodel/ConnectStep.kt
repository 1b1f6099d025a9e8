/*
 * Lists the steps of the wallet connection flow as a closed set of parcelable singletons, so a
 * step can be put into a Bundle or Intent and matched exhaustively with when.
 */
package com.landaza.dexaccount.account.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ConnectStep : Parcelable {
    @Parcelize
    object SelectChain : ConnectStep()

    @Parcelize
    object ConnectWallet : ConnectStep()

    @Parcelize
    object RequestSignature : ConnectStep()

    @Parcelize
    object AgentLogin : ConnectStep()

    @Parcelize
    object EnableTradingSigning : ConnectStep()

    @Parcelize
    object Approve : ConnectStep()

    @Parcelize
    object EnableTradingSignature : ConnectStep()
}
