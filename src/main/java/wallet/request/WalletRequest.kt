/*
 * Closed set of wallet request shapes sharing method, params and chain id: one variant also
 * carries a request id and session topic, the other a list of response items, and each overrides
 * toString with its own prefix.
 */
package wallet.request

import wallet.response.ResponseItem

sealed class WalletRequest {
    data class WalletConnectRequest(
        val method: String,
        val params: String,
        val chainId: String,
        val requestId: Long,
        val sessionTopic: String
    ) : WalletRequest() {
        override fun toString(): String =
            "WalletConnect(method=$method, params=$params, chainId=$chainId, requestId=$requestId, sessionTopic=$sessionTopic)"
    }

    data class CoinbaseRequest(
        val method: String,
        val params: String,
        val chainId: String,
        val results: List<ResponseItem>
    ) : WalletRequest() {
        override fun toString(): String =
            "Coinbase(method=$method, params=$params, chainId=$chainId, results=$results)"
    }
}
