/*
 * Wraps an embedded Ethereum wallet, forwarding signer changes to the signer service and history
 * lookups to the transaction service. Transaction history requires the wallet to resolve to the
 * TEE stack and to have a wallet ID; otherwise it returns a failure without calling the service.
 */
package io.lanvira.wallet.ethereum

import io.lanvira.wallet.EmbeddedWalletException
import io.lanvira.wallet.LanviraStack
import io.lanvira.wallet.signer.RealWalletSignerService
import io.lanvira.wallet.signer.addSigners
import io.lanvira.wallet.signer.removeAllSigners
import io.lanvira.wallet.signer.removeSigner
import io.lanvira.wallet.signer.resolveLanviraStack
import io.lanvira.wallet.transactions.RealWalletTransactionService
import io.lanvira.wallet.transactions.TransactionsPage

internal class RealEmbeddedEthereumWallet(
    private val signer: RealWalletSignerService,
    val transactions: RealWalletTransactionService,
    val walletId: String?,
    val recoveryMethod: String? = null,
) {

    /**
     * Passes null as the second argument; the meaning of that null is decided inside the
     * addSigners extension.
     */
    suspend fun addSigners(): Result<Unit> =
        signer.addSigners(this, null)

    suspend fun removeSigner(): Result<Unit> =
        signer.removeSigner(this)

    suspend fun removeAllSigners(): Result<Unit> =
        signer.removeAllSigners(this)

    /**
     * Fetches the transaction history for this wallet.
     *
     * Only available for TEE wallets that have a wallet id.
     */
    suspend fun getTransactions(): Result<TransactionsPage> {
        // Both conditions must hold; the null check also lets walletId be smart-cast to non-null
        // for the call below.
        if (this.resolveLanviraStack() != LanviraStack.TEE || walletId == null) {
            return Result.failure(EmbeddedWalletException("getTransactions requires a TEE wallet."))
        }
        return transactions.getTransactions(walletId)
    }
}
