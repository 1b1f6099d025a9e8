package deposit

import com.landaza.blockchain.R
import com.landaza.dex.common.AccountType
import com.landaza.dexasset.deposit.compose.DepositMode

/**
 * The defaults give an empty form in AMOUNT mode with a Perpetual, selectable account and a
 * disabled confirm button. The auto-mint block is hidden, and both notices are null.
 */
data class DepositUiState(
    // Amount input
    val amountText: String = "",
    val symbol: String = "",
    val tokenLogoUrl: String? = null,
    val tokenLogoFallback: Int = R.drawable.dexwallet_ic_other_coin,
    val balanceWithSymbol: String = "",
    // Chain selector
    val chainName: String = "",
    val chainLogoRes: Int = R.drawable.dexwallet_ic_other_coin,
    // Account selector
    val accountType: AccountType = AccountType.Perpetual,
    // AsBnb switch
    val showAutoMint: Boolean = false,
    val autoMintTitle: String = "",
    val autoMintChecked: Boolean = false,
    val autoMintApyTotal: String = "",
    val isAsBnbAutoMint: Boolean = false,
    val autoMintReceiveAmount: String = "",
    val autoMintReceiveSymbol: String = "",
    // Confirm button
    val confirmEnabled: Boolean = false,
    val confirmLabel: String = "Deposit",
    val isForbidden: Boolean = false,
    val pendingNotification: String? = null,
    val walletApproveNotice: String? = null,
    val restrictedRegionVisible: Boolean = false,
    // Mode
    val mode: DepositMode = DepositMode.AMOUNT,
    val depositAddress: String = "",
    val accountSelectable: Boolean = true,
    val supportTokens: List<DepositSupportToken> = emptyList(),
    val supportTokenTipContent: String = "",
)
