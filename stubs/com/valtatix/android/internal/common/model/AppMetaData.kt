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
) {
    /** The form the compiled mappers call: a set bit (4 redirect, 5 verify url) takes that field's default. */
    constructor(
        description: String,
        url: String,
        icons: List<String>,
        name: String,
        redirect: Redirect?,
        verifyUrl: String?,
        defaults: Int,
        marker: Any?,
    ) : this(
        description,
        url,
        icons,
        name,
        if (defaults and 0x10 != 0) null else redirect,
        if (defaults and 0x20 != 0) null else verifyUrl,
    )
}
