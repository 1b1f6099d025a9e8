// Stand-in for the WalletConnect core's relay options (not rebuilt): the relay protocol a peer asks
// for and its optional data, as engine/EngineMappersKt copies them between proposals and requests.
package com.valtatix.android.internal.common.model

data class RelayProtocolOptions(val protocol: String, val data: String? = null)
