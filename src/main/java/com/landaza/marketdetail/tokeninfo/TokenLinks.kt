/*
 * Groups a token's optional link strings; each defaults to null, so callers pass only the ones
 * they know.
 */
package com.landaza.marketdetail.tokeninfo

data class TokenLinks(
    val website: String? = null,
    val whitepaper: String? = null,
    val explorer: String? = null,
    val github: String? = null,
    val twitter: String? = null,
    val telegram: String? = null,
    val discord: String? = null,
)
