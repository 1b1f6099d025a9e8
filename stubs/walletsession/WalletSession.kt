// Stand-in for the wallet kit's (AppKit) session model as the portfolio and trade screens read it
// (not rebuilt): a session, and a connected one with the wallet's metadata. The kit's own model
// (session.WalletSession) is one of these. Without the WalletConnect relay no session is ever made.
package walletsession

import android.content.Context
import com.valtatix.android.Core
import com.valtatix.appkit.client.AppKit

abstract class WalletSession {
    /** A session the wallet approved, with the wallet's metadata (its name and icons). */
    abstract class ConnectedSession(
        @JvmField val metadata: Core.Model.AppMetaData?,
    ) : session.WalletSession()

    companion object {
        /** The session the kit holds now, or null when no wallet is connected. */
        @JvmStatic
        fun currentWallet(context: Context): WalletSession? = AppKit.a()
    }
}
