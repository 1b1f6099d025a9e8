/*
 * Pairs a preformatted price string with an optional date string.
 */
package com.landaza.marketdetail.tokeninfo

data class TokenPricePoint(
    val value: String,
    val date: String?
)
