/*
 * Holds a deposit token's symbol with an optional logo URL and a drawable fallback.
 */
package deposit

import com.landaza.blockchain.R

data class DepositSupportToken(
    @JvmField val symbol: String,
    @JvmField val logoUrl: String?,
    @JvmField val logoFallback: Int = R.drawable.dexwallet_ic_other_coin,
)
