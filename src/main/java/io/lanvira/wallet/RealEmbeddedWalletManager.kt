package io.lanvira.wallet

import io.lanvira.auth.LanviraAuth
import io.lanvira.auth.internal.AuthAccount.EmbeddedEthereumWalletAccount
import io.lanvira.auth.internal.AuthAccount.EmbeddedSolanaWalletAccount
import io.lanvira.auth.internal.InternalAuthSession
import io.lanvira.auth.internal.findEthereumWallet
import io.lanvira.auth.internal.findSolanaWallet
import io.lanvira.auth.internal.findWallet
import io.lanvira.auth.internal.toAddressVerifier
import io.lanvira.wallet.EmbeddedWalletDetails.AddressVerification
import io.lanvira.wallet.rpc.RpcStackSelector
import io.lanvira.wallet.solana.SolanaNetwork
import io.lanvira.wallet.solana.SolanaSendOptions

internal class RealEmbeddedWalletManager {
    private lateinit var rpcClient: RpcStackSelector
    private lateinit var authProvider: LanviraAuth

    // Creates the primary Ethereum wallet when the user has none, otherwise an additional one
    private fun ethereumWalletAction(allowAdditional: Boolean): suspend (InternalAuthSession) -> Result<String> = ethereumWalletAction@{ session ->
        val accessToken = session.accessToken
        // Only embedded Ethereum wallets are counted, so linked Solana wallets never change which
        // path is taken here.
        val linkedWallets = session.user.linkedAccounts.filterIsInstance<EmbeddedEthereumWalletAccount>()
        // primaryWallet is the number of embedded Ethereum wallets already linked. Zero selects
        // primary creation; any other value is passed on as that count.
        val primaryWallet = linkedWallets.size
        if (primaryWallet == 0) {
            // The user's Solana wallet address is passed to primary creation, or null when the
            // user has none.
            val primarySolanaWallet = session.user.linkedAccounts.findSolanaWallet()?.address
            createPrimaryEthereumWallet(accessToken, primarySolanaWallet)
        } else {
            // The wallet from findWallet supplies the entropy address verification. If none is
            // found, the action returns a failure and no wallet is created.
            val entropyWallet = session.user.linkedAccounts.findWallet()
                ?: return@ethereumWalletAction Result.failure(EmbeddedWalletException("Primary wallet for entropy is null"))
            createAdditionalEthereumWalletIfAllowed(
                allowAdditional,
                accessToken,
                primaryWallet,
                entropyWallet.toAddressVerifier()
            )
        }
    }

    // Creates the primary Solana wallet when the user has none, otherwise an additional one
    private fun solanaWalletAction(allowAdditional: Boolean): suspend (InternalAuthSession) -> Result<String> = solanaWalletAction@{ session ->
        val accessToken = session.accessToken
        // Only embedded Solana wallets are counted, so linked Ethereum wallets never change which
        // path is taken here.
        val linkedWallets = session.user.linkedAccounts.filterIsInstance<EmbeddedSolanaWalletAccount>()
        val primaryWallet = linkedWallets.size
        if (primaryWallet == 0) {
            // The user's Ethereum wallet address, or null when absent, is passed to Solana primary
            // creation.
            val primarySolanaWallet = session.user.linkedAccounts.findEthereumWallet()?.address
            createPrimarySolanaWallet(accessToken, primarySolanaWallet)
        } else {
            val entropyWallet = session.user.linkedAccounts.findWallet()
                ?: return@solanaWalletAction Result.failure(EmbeddedWalletException("Primary wallet for entropy is null"))
            createAdditionalSolanaWalletIfAllowed(
                allowAdditional,
                accessToken,
                primaryWallet,
                entropyWallet.toAddressVerifier()
            )
        }
    }

    /**
     * Sign and send a Solana transaction
     */
    private suspend fun solanaSignAndSendTransactionRpc(
        walletId: EmbeddedWalletDetails,
        transaction: ByteArray,
        chain: SolanaNetwork,
        rpcUrl: String,
        sendOptions: SolanaSendOptions
    ): Result<String> {
        val rpcInfo = rpcClient.selectRpcInfo()
        // If there is no current user, the failure is returned before any RPC signing request is
        // made.
        val accessToken = authProvider.getCurrentUser().map { it.accessToken }.getOrElse {
            return it.toFailure()
        }
        return rpcInfo.signSolanaTransaction(
            rawTx = transaction,
            chain = chain,
            walletDetails = walletId,
            accessToken = accessToken,
            rpcUrl = rpcUrl,
            sendOptions = sendOptions
        )
    }

    /**
     * Signs a message with the given embedded Solana wallet. It fails without signing when
     * getCurrentUser fails.
     */
    private suspend fun solanaSignMessageRpc(
        walletId: EmbeddedWalletDetails,
        message: ByteArray
    ): Result<String> {
        val rpcInfo = rpcClient.selectRpcInfo()
        val accessToken = authProvider.getCurrentUser().map { it.accessToken }.getOrElse {
            return it.toFailure()
        }
        return rpcInfo.signMessage(
            walletDetails = walletId,
            accessToken = accessToken,
            message = message
        )
    }

    /**
     * Signs the transaction bytes without sending them. The bytes are passed to signRawBytes as
     * the digest.
     */
    private suspend fun solanaSignTransactionRpc(
        walletId: EmbeddedWalletDetails,
        transaction: ByteArray,
    ): Result<String> {
        val rpcInfo = rpcClient.selectRpcInfo()
        val accessToken = authProvider.getCurrentUser().map { it.accessToken }.getOrElse {
            return it.toFailure()
        }
        return rpcInfo.signRawBytes(
            walletDetails = walletId,
            accessToken = accessToken,
            digest = transaction
        )
    }

    private suspend fun createPrimaryEthereumWallet(accessToken: String, primarySolanaWallet: String?): Result<String> = TODO()

    private suspend fun createAdditionalEthereumWalletIfAllowed(
        allowAdditional: Boolean,
        accessToken: String,
        primaryWallet: Int,
        entropyWallet: AddressVerification,
    ): Result<String> = TODO()

    private suspend fun createPrimarySolanaWallet(accessToken: String, primaryEthereumWallet: String?): Result<String> = TODO()

    private suspend fun createAdditionalSolanaWalletIfAllowed(
        allowAdditional: Boolean,
        accessToken: String,
        primaryWallet: Int,
        entropyWallet: AddressVerification,
    ): Result<String> = TODO()
}
