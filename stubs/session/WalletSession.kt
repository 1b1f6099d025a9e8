// Stand-in for the wallet kit's (AppKit) session model as the app reads it (not rebuilt): the
// session AppKit.a() hands out. A session with a topic is a TopicSession; a connected
// WalletConnect session also carries the wallet's metadata and its namespaces by name. Until the
// stand-in wallet approves (AppKit.connect) no session is made.
package session

import com.valtatix.android.Core
import com.valtatix.appkit.client.Modal

abstract class WalletSession : walletsession.WalletSession() {
    /** A session known by its relay topic. */
    interface TopicSession {
        val topic: String?
    }

    /** A connected WalletConnect session: topic, the wallet's metadata and its namespaces. */
    class Connected(
        override val topic: String?,
        val appMetadata: Modal.Model.AppMetaData?,
        val accounts: Map<String, Modal.Model.l_2.b_2>?,
    ) : walletsession.WalletSession.ConnectedSession(
        appMetadata?.let { Core.Model.AppMetaData(it.name, it.description, it.url, it.icons, null) },
    ), TopicSession
}
