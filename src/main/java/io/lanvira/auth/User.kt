package io.lanvira.auth

import io.lanvira.wallet.ethereum.EthereumWallet
import java.util.ArrayList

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
    val linkedAccounts: ArrayList<LinkedAccount>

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
    suspend fun refreshProfile()

    /**
     * Creates an embedded Ethereum wallet for the user.
     */
    suspend fun createEthereumWallet(): Result<EthereumWallet>
}
