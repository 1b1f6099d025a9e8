/*
 * Market state of a token; only OPEN gets a distinct color in the spot status text.
 */
package com.landaza.marketdetail.tokeninfo

enum class TokenMarketStatus {
    OPEN,
    PRE_MARKET,
    AFTER_HOURS,
    CLOSED
}
