// Stand-in for the WalletConnect core's sign params (not rebuilt): only the approval that
// engine/EngineMappersKt.toApprovalParams builds, the relay and this side's public key.
package com.valtatix.android.internal.common.model.params

import com.valtatix.android.internal.common.model.RelayProtocolOptions

sealed class CoreSignParams {
    data class ApprovalParams(
        val relay: RelayProtocolOptions,
        val responderPublicKey: String,
    ) : CoreSignParams()
}
