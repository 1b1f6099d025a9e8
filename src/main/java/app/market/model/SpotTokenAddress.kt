/*
 * Pairs a token name with its address, both nullable strings defaulting to null.
 */
package app.market.model

import sc.JsonField
import sc.SerializedName

data class SpotTokenAddress(
    @JsonField @SerializedName("tokenName") val tokenName: String? = null,
    @JsonField @SerializedName("tokenAddress") val tokenAddress: String? = null,
)
