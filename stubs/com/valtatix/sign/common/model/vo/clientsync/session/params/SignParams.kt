// Stand-in for the WalletConnect sign protocol's request params (not rebuilt): only the session
// proposal, under its R8 field names (a required and b optional namespaces, c relays, d proposer,
// e properties, f scoped properties, g expiry in seconds, h requests), as engine/EngineMappersKt
// builds and reads it.
package com.valtatix.sign.common.model.vo.clientsync.session.params

import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.android.internal.common.model.RelayProtocolOptions
import com.valtatix.android.internal.common.model.SessionProposer
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequests

sealed class SignParams {
    data class SessionProposeParams(
        @JvmField val a: Map<String, Namespace.Proposal>,
        @JvmField val b: Map<String, Namespace.Proposal>?,
        @JvmField val c: List<RelayProtocolOptions>,
        @JvmField val d: SessionProposer,
        @JvmField val e: Map<String, String>?,
        @JvmField val f: Map<String, String>?,
        @JvmField val g: Long?,
        @JvmField val h: ProposalRequests?,
    ) : SignParams()
}
