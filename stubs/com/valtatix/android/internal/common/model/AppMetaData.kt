// Stand-in for the WalletConnect core's peer metadata (not rebuilt): the name, description, url and
// icons a dapp or wallet shows of itself, with its optional redirect links.
package com.valtatix.android.internal.common.model

data class AppMetaData(
    val description: String,
    val url: String,
    val icons: List<String>,
    val name: String,
    val redirect: Redirect? = null,
    val verifyUrl: String? = null,
)
