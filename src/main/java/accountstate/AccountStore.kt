package accountstate

import app.grid.api.DexWallet
import app.grid.api.WalletLookup

/** The account the app trades with now: the connected wallet, null while none is connected. */
object AccountStore {
    @JvmStatic
    fun current(): DexWallet? = WalletLookup.find()
}
