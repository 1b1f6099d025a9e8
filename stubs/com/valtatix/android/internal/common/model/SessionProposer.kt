// Stand-in for the WalletConnect core's session proposer (not rebuilt): the proposing peer's public
// key and metadata, as engine/EngineMappersKt builds and reads it.
package com.valtatix.android.internal.common.model

data class SessionProposer(val publicKey: String, val metadata: AppMetaData)
