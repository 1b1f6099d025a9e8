package futuresconfig

/**
 * The futures account's repository: one per process. An account push reaches it before the account
 * block is refreshed (DialogCallbackDispatcher 21).
 */
class FuturesAccountRepository private constructor() {
    companion object {
        private val instance = FuturesAccountRepository()

        @JvmStatic
        fun getInstance(): FuturesAccountRepository = instance
    }
}
