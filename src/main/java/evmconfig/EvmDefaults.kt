package evmconfig

/** What a WalletConnect session asks of an EVM (eip155) chain. */
object EvmDefaults {
    /** Methods the wallet must support: sending a transaction and signing a message. */
    val ALL_EVM_METHODS: List<String> = listOf("eth_sendTransaction", "personal_sign")

    /** Methods asked for where the wallet has them. */
    val OPTIONAL_EVM_METHODS: List<String> = listOf("eth_signTransaction", "eth_sign", "eth_signTypedData")

    /** Events the app listens to: the wallet's chain or accounts changing. */
    val DEFAULT_EVENTS: List<String> = listOf("chainChanged", "accountsChanged")
}
