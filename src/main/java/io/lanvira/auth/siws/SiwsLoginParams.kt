package io.lanvira.auth.siws

/**
 * Params required for performing login.
 *
 * @param message The sign in with solana message.
 * @param signature The [message] signed by the wallet owned by the user.
 * @param walletClientType The external wallet client type.
 * @param connectorType The external wallet connector type.
 */
data class SiwsLoginParams(val message: String?, val signature: String?, private val walletClientType: String? = null, private val connectorType: String? = null)
