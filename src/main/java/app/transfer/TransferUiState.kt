/*
 * An immutable snapshot of what a transfer screen shows. Its defaults give an empty form with the
 * generic coin icon and the confirm action disabled.
 */
package app.transfer

import com.landaza.blockchain.R

data class TransferUiState(
    @JvmField val amountText: String = "",
    @JvmField val symbol: String = "",
    @JvmField val tokenLogoUrl: String? = null,
    @JvmField val tokenLogoFallback: Int = R.drawable.dexwallet_ic_other_coin,
    @JvmField val fromText: String = "",
    @JvmField val toText: String = "",
    @JvmField val transferableAmount: String = "",
    @JvmField val zeroBalanceTip: String? = null,
    val asterNoticeText: String? = null,
    @JvmField val confirmEnabled: Boolean = false
)
