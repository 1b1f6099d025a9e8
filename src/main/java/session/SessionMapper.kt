package session

import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.valtatix.appkit.client.Modal

/** Maps a wallet session's network to the image the account screen's network row shows. */
object SessionMapper {

    /** The known chain's logo for the network's reference; 0 (no image) for a chain the app does not list. */
    @JvmStatic
    fun toSession(chain: Modal.Model.c): Any =
        WalletConnectChains.chainsById.firstOrNull { it.reference == chain.c }?.chainIcon ?: 0
}
