package wallet.model

import com.valtatix.appkit.client.Modal

/**
 * A WalletConnect session seen from one chain: the session's account on it (the last part of its
 * CAIP-10 account id) and the chain.
 */
data class SessionInfo(val address: String, val chain: Modal.Model.c)
