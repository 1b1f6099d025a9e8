/*
 * State for a deposit screen variant that has no amount fields. It carries a USDT default token,
 * token and chain logos, account and chain selectability, a region restriction flag, notice texts,
 * supported tokens and a top padding resource.
 */
package deposit

import com.landaza.blockchain.R
import com.landaza.dex.common.AccountType

/**
 * By default the chain picker is locked while the account picker stays selectable. The address and
 * notice texts start empty.
 */
data class LanviraDepositUiState(
    @JvmField val symbol: String = "USDT",
    @JvmField val tokenLogoUrl: String? = null,
    @JvmField val tokenLogoRes: Int = R.drawable.dexwallet_ic_usdt,
    @JvmField val chainName: String = "",
    @JvmField val chainLogoRes: Int = R.drawable.dexwallet_ic_other_coin,
    @JvmField val accountType: AccountType = AccountType.Perpetual,
    @JvmField val accountSelectable: Boolean = true,
    @JvmField val chainSelectable: Boolean = false,
    @JvmField val depositAddress: String = "",
    @JvmField val restrictedRegionVisible: Boolean = false,
    @JvmField val noticeTitle: String = "",
    @JvmField val noticeSubtitle: String = "",
    @JvmField val supportTokens: List<DepositSupportToken> = emptyList(),
    @JvmField val supportTokenTipContent: String = "",
    /** The content's top padding, a dimension resource (0 = none). */
    @JvmField val topPadding: Int = 0,
)
