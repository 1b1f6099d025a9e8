/*
 * Holds a withdraw form's display values in one data class whose properties are all read-only, so
 * a changed state is a new instance. The constructor defaults set the starting state: empty
 * amount, address and fee texts, symbol "USDT", Perpetual account, only the account choice
 * selectable, fee row hidden, and confirm disabled with the label "Withdraw".
 */
package com.landaza.dexasset.withdraw.compose

import androidx.annotation.DrawableRes
import com.landaza.blockchain.R
import com.landaza.dex.common.AccountType

data class LanviraWithdrawUiState(
    @JvmField val amountText: String = "",
    @JvmField val symbol: String = "USDT",
    @JvmField val tokenLogoUrl: String? = null,
    @DrawableRes @JvmField val tokenLogoFallback: Int = R.drawable.dexwallet_ic_usdt,
    @JvmField val withdrawableAmount: String = "",
    @JvmField val withdrawableTipContent: String = "",
    @JvmField val chainName: String = "",
    @DrawableRes @JvmField val chainLogoRes: Int = R.drawable.dexwallet_ic_other_coin,
    @JvmField val accountType: AccountType = AccountType.Perpetual,
    @JvmField val accountSelectable: Boolean = true,
    @JvmField val chainSelectable: Boolean = false,
    @JvmField val tokenSelectable: Boolean = false,
    @JvmField val addressText: String = "",
    @JvmField val feeToken: String = "",
    @JvmField val feeUsd: String = "",
    @JvmField val showFeeRow: Boolean = false,
    @JvmField val withdrawNoticeItems: List<String> = emptyList(),
    @JvmField val pendingNotification: String? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val showSessionExpiredDialog: Boolean = false,
    @JvmField val restrictedRegionVisible: Boolean = false,
    @JvmField val isSubAccountDisabled: Boolean = false,
    @JvmField val confirmEnabled: Boolean = false,
    @JvmField val confirmLabel: String = "Withdraw",
)
