package io.lanvira.auth

import io.lanvira.wallet.ethereum.EthereumWallet

/**
 * Represents a user account
 */
interface User {
    /**
     * User ID
     */
    val id: String

    /**
     * Accounts linked to this user
     */
    val linkedAccounts: List<LinkedAccount>

    /**
     * Ethereum wallets associated with this user
     */
    val wallets: List<EthereumWallet>

    /**
     * Refreshes the access token.
     */
    suspend fun refreshAccessToken()

    /**
     * Refreshes the user's profile.
     */
    suspend fun refresh(): Result<Unit>

    /**
     * Creates an embedded Ethereum wallet for the user.
     */
    suspend fun createEthereumWallet(): Result<EthereumWallet>
}
