// Stand-in for the WalletConnect sign protocol's proposal requests (not rebuilt): the authentication
// payloads a proposal carries (a), as engine/EngineMappersKt reads and builds them.
package com.valtatix.sign.common.model.vo.clientsync.common

data class ProposalRequests(@JvmField val a: List<PayloadParams>?)
