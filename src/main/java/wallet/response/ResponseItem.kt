package wallet.response

/** One result of a wallet request's batch of actions: the value returned, or the wallet's error. */
sealed class ResponseItem {
    data class ResponseItemSuccess(val value: String) : ResponseItem()

    data class ResponseItemError(val code: Long, val message: String) : ResponseItem()
}
