package app.transfer

import com.landaza.blockchain.R

/**
 * Defaults describe an empty form: blank texts, no tips or notice, the generic coin icon, and
 * confirm disabled.
 */
data class TransferUiState(
    val amountText: String = "",
    val symbol: String = "",
    val tokenLogoUrl: String? = null,
    val tokenLogoFallback: Int = R.drawable.dexwallet_ic_other_coin,
    val fromText: String = "",
    val toText: String = "",
    val transferableAmount: String = "",
    val zeroBalanceTip: String? = null,
    val asterNoticeText: String? = null,
    val confirmEnabled: Boolean = false
)
