package com.landaza.dexasset.withdraw.compose

import androidx.annotation.DrawableRes
import com.landaza.blockchain.R
import com.landaza.dex.common.AccountType

/**
 * 提现页 UI 状态。
 */
data class WithdrawUiState(
    // ---- 数量 / 币种 ----
    val amountText: String = "",
    val symbol: String = "",
    val tokenLogoUrl: String? = null,
    @DrawableRes val tokenLogoFallback: Int = R.drawable.dexwallet_ic_other_coin,
    // ---- List 1：Withdrawable ----
    val withdrawableAmount: String = "",  // 例如 "958.635888"
    val withdrawableTipContent: String = "",
    // ---- 链 ----
    val chainName: String = "",
    @DrawableRes val chainLogoRes: Int = R.drawable.dexwallet_ic_other_coin,
    val accountType: AccountType = AccountType.Perpetual,
    val chainSelectable: Boolean = true,
    val tokenSelectable: Boolean = true,
    // ---- 手续费 ----
    val feeToken: String = "",
    val feeUsd: String = "",
    val showFeeRow: Boolean = false,      // FEE 行是否显示
    // ---- 提现提示 ----
    val withdrawNoticeItems: List<String> = emptyList(),
    val showWithdrawNotice: Boolean = false,
    // ---- 钱包审批提示 ----
    val walletApproveNotice: String? = null,
    // ---- 错误 ----
    val errorMessage: String? = null,
    // ---- 当前账户为子账户时置 true ----
    val isSubAccountDisabled: Boolean = false,
    val restrictedRegionVisible: Boolean = false,
    // ---- 按钮是否可用 ----
    val confirmEnabled: Boolean = false,
    val confirmLabel: String = "Withdraw",
    // ---- 收款地址 ----
    val showAddressInput: Boolean = false,
    val addressText: String = "",
)
