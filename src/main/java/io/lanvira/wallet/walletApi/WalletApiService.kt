package io.lanvira.wallet.walletApi

import app.wallet.crud.WalletApiUpdateWalletRequest

internal interface WalletApiService {
    /**
     * Results are typed Any?, so callers must check the type and handle null.
     */
    suspend fun sendRpc(
        id: String,
        body: WalletApiUpdateWalletRequest,
        signature: String,
    ): Any?

    suspend fun send(
        id: String,
        signature: String,
    ): Any?
}
