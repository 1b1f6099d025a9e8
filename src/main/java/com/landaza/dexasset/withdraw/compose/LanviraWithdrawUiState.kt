package com.landaza.dexasset.withdraw.compose

import androidx.annotation.DrawableRes
import com.landaza.blockchain.R
import com.landaza.dex.common.AccountType

/**
 * Unlike WithdrawUiState, defaults fix the token to USDT with a USDT fallback logo. The chain and
 * token pickers start locked and the account picker starts open. confirmEnabled starts false, so
 * the button stays disabled until the state is updated.
 */
data class LanviraWithdrawUiState(
    val amountText: String = "",
    val symbol: String = "USDT",
    val tokenLogoUrl: String? = null,
    @DrawableRes val tokenLogoFallback: Int = R.drawable.dexwallet_ic_usdt,
    val withdrawableAmount: String = "",
    val withdrawableTipContent: String = "",
    val chainName: String = "",
    @DrawableRes val chainLogoRes: Int = R.drawable.dexwallet_ic_other_coin,
    val accountType: AccountType = AccountType.Perpetual,
    val accountSelectable: Boolean = true,
    val chainSelectable: Boolean = false,
    val tokenSelectable: Boolean = false,
    val addressText: String = "",
    val feeToken: String = "",
    val feeUsd: String = "",
    val showFeeRow: Boolean = false,
    val withdrawNoticeItems: List<String> = emptyList(),
    val pendingNotification: String? = null,
    val errorMessage: String? = null,
    val showSessionExpiredDialog: Boolean = false,
    val restrictedRegionVisible: Boolean = false,
    val isSubAccountDisabled: Boolean = false,
    val confirmEnabled: Boolean = false,
    val confirmLabel: String = "Withdraw",
)
