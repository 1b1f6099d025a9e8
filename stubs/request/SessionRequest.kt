// Stand-in for the WalletConnect sign SDK's session request (not rebuilt): a peer's request on a
// session topic, as engine/EngineMappersKt reads it.
package request

import com.valtatix.android.internal.common.model.Expiry
import app.messaging.Topic

data class SessionRequest(
    @JvmField val topic: Topic,
    @JvmField val chainId: String?,
    @JvmField val id: Long,
    @JvmField val method: String,
    @JvmField val params: Any?,
    @JvmField val expiry: Expiry?,
)
