package tokenconfig

import com.valtatix.appkit.client.Modal

/** Native tokens of the chains. */
object TokenDefaults {
    /** Ether, the native token of Ethereum and of the EVM chains built on it. */
    val DEFAULT_EVM_TOKEN = Modal.Model.Token(name = "ETH", symbol = "ETH", decimal = 18)
}
