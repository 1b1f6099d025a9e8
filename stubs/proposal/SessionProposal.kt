// Stand-in for the WalletConnect sign SDK's stored session proposal (not rebuilt): the proposal a
// wallet keeps until it answers, as engine/EngineMappersKt builds it from the proposal's params and
// reads it back.
package proposal

import com.valtatix.android.internal.common.model.Expiry
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequests
import app.messaging.Topic

data class SessionProposal(
    @JvmField val requestId: Long,
    @JvmField val pairingTopic: Topic,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val url: String,
    @JvmField val icons: List<String>,
    @JvmField val redirect: String,
    @JvmField val requiredNamespaces: Map<String, Namespace.Proposal>,
    @JvmField val optionalNamespaces: Map<String, Namespace.Proposal>,
    @JvmField val properties: Map<String, String>?,
    @JvmField val scopedProperties: Map<String, String>?,
    @JvmField val proposerPublicKey: String,
    @JvmField val relayProtocol: String,
    @JvmField val relayData: String?,
    @JvmField val expiry: Expiry?,
    @JvmField val requests: ProposalRequests,
)
