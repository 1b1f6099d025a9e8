// Stand-in for the WalletConnect core's CACAO types (not rebuilt): only the CAIP-222 type whose header
// engine/EngineMappersKt.toPayloadParams falls back to.
package com.valtatix.android.internal.common.signing.cacao

enum class CacaoType(val header: String) {
    CAIP222("caip222"),
}
