package deposit

import com.landaza.blockchain.R
import com.landaza.dex.common.AccountType

/**
 * The defaults describe USDT with its own icon. The account is selectable but the chain is not.
 * This state carries no amount fields.
 */
data class LanviraDepositUiState(
    val symbol: String = "USDT",
    val tokenLogoUrl: String? = null,
    val tokenLogoRes: Int = R.drawable.dexwallet_ic_usdt,
    val chainName: String = "",
    val chainLogoRes: Int = R.drawable.dexwallet_ic_other_coin,
    val accountType: AccountType = AccountType.Perpetual,
    val accountSelectable: Boolean = true,
    val chainSelectable: Boolean = false,
    val depositAddress: String = "",
    val restrictedRegionVisible: Boolean = false,
    val noticeTitle: String = "",
    val noticeSubtitle: String = "",
    val supportTokens: List<DepositSupportToken> = emptyList(),
    val supportTokenTipContent: String = "",
    /** The content's top padding, a dimension resource (0 = none). */
    val topPadding: Int = 0,
)
