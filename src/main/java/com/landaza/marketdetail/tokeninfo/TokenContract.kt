/*
 * A chain name and address; buildStatRow highlights the address that follows "chain: " in the
 * text.
 */
package com.landaza.marketdetail.tokeninfo

data class TokenContract(
    val chain: String,
    val address: String
)
