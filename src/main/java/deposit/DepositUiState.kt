/*
 * Immutable snapshot of what the deposit screen shows. It covers amount entry, the chain and
 * account pickers, an auto-mint switch with APY and receive amount, the confirm button and
 * notices, and a mode with address and supported tokens. The defaults describe an empty screen in
 * AMOUNT mode with confirm disabled. @JvmField exposes each value as a public field to Java.
 */
package deposit

import com.landaza.blockchain.R
import com.landaza.dex.common.AccountType
import com.landaza.dexasset.deposit.compose.DepositMode

/**
 * Updates go through copy(), which yields a new state. Equality compares every field. Absent
 * notices are null, while absent texts are empty strings.
 */
data class DepositUiState(
    // Amount input
    @JvmField val amountText: String = "",
    @JvmField val symbol: String = "",
    @JvmField val tokenLogoUrl: String? = null,
    @JvmField val tokenLogoFallback: Int = R.drawable.dexwallet_ic_other_coin,
    @JvmField val balanceWithSymbol: String = "",
    // Chain selector
    @JvmField val chainName: String = "",
    @JvmField val chainLogoRes: Int = R.drawable.dexwallet_ic_other_coin,
    // Account selector
    @JvmField val accountType: AccountType = AccountType.Perpetual,
    // AsBnb switch
    @JvmField val showAutoMint: Boolean = false,
    @JvmField val autoMintTitle: String = "",
    @JvmField val autoMintChecked: Boolean = false,
    @JvmField val autoMintApyTotal: String = "",
    @JvmField val isAsBnbAutoMint: Boolean = false,
    @JvmField val autoMintReceiveAmount: String = "",
    @JvmField val autoMintReceiveSymbol: String = "",
    // Confirm button
    @JvmField val confirmEnabled: Boolean = false,
    @JvmField val confirmLabel: String = "Deposit",
    @JvmField val isForbidden: Boolean = false,
    @JvmField val pendingNotification: String? = null,
    @JvmField val walletApproveNotice: String? = null,
    @JvmField val restrictedRegionVisible: Boolean = false,
    // Mode
    @JvmField val mode: DepositMode = DepositMode.AMOUNT,
    @JvmField val depositAddress: String = "",
    @JvmField val accountSelectable: Boolean = true,
    @JvmField val supportTokens: List<DepositSupportToken> = emptyList(),
    @JvmField val supportTokenTipContent: String = "",
)
