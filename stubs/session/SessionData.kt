// Stand-in for the WalletConnect sign SDK's stored session (not rebuilt): what engine/EngineMappersKt
// reads of a settled session.
package session

import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.Namespace
import app.messaging.Topic

data class SessionData(
    @JvmField val topic: Topic,
    @JvmField val expiry: Expiry,
    @JvmField val pairingTopic: Topic?,
    @JvmField val requiredNamespaces: Map<String, Namespace.Proposal>,
    @JvmField val optionalNamespaces: Map<String, Namespace.Proposal>?,
    @JvmField val sessionNamespaces: Map<String, Namespace.Session>,
    @JvmField val selfMetaData: AppMetaData,
)
