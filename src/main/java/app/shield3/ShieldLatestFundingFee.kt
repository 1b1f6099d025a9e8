/*
 * Carries a symbol's latest funding rate and next funding time, both kept as strings.
 */
package app.shield3

import sc.JsonField
import sc.c

data class ShieldLatestFundingFee(
    @JsonField
    @c("fundingRate")
    val lastFundingRate: String,
    @JsonField
    @c("nextFundingTime")
    val nextFundingTime: String,
    @JsonField
    @c("symbol")
    val symbol: String
)
