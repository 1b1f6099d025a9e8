package wallet

/** The outcome of a wallet request made for a web page: the wallet's answer, or a JSON-RPC error. */
sealed class WalletResult {
    data class Success(val data: String) : WalletResult()

    /** [code] is the JSON-RPC / EIP-1193 error code, e.g. 4200 for an unsupported method. */
    data class Error(val code: Int, val message: String) : WalletResult()
}
