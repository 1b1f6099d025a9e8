// Stand-in for the WalletConnect sign protocol's answers to a proposal's requests (not rebuilt): the
// signed replies (a), which engine/EngineMappersKt.toEngineApprovalDO hands on to EngineDO.j_2.
package com.valtatix.sign.common.model.vo.clientsync.common

data class ProposalRequestsResponses(@JvmField val a: List<Any>?)
