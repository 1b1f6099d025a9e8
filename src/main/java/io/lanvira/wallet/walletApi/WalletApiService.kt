/*
 * Suspending contract for reading or updating a wallet and fetching its transactions; every call
 * takes an access token and wraps its outcome in a Result.
 */
package io.lanvira.wallet.walletApi

import app.wallet.crud.WalletApiResponse
import app.wallet.crud.WalletApiUpdateWalletRequest
import wallet.transactions.TransactionsApiResponse

internal interface WalletApiService {
    /**
     * Applies the given update request to the wallet named by walletId.
     */
    suspend fun updateWallet(
        walletId: String,
        request: WalletApiUpdateWalletRequest,
        accessToken: String,
    ): Result<WalletApiResponse>

    suspend fun getWallet(
        walletId: String,
        accessToken: String,
    ): Result<WalletApiResponse>

    suspend fun getTransactions(
        walletId: String,
        accessToken: String,
    ): Result<TransactionsApiResponse>
}
