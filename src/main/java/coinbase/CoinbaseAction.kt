package coinbase

/** Actions sent to the Coinbase wallet; serves androidx/compose/foundation/text/g1_2.kt's kind 6. */
sealed class CoinbaseAction {
    /** A request: its two parts, the account and the auth token list. */
    class Request(
        val first: Any?,
        val second: Any?,
        val account: String,
        val authToken: List<Any?>,
    ) : CoinbaseAction()
}
