package com.landaza.dexasset.withdraw.compose

import androidx.annotation.DrawableRes
import com.landaza.blockchain.R
import com.landaza.dex.common.AccountType

/**
 * 提现页 UI 状态。
 */
data class WithdrawUiState(
    // ---- 数量 / 币种 ----
    @JvmField val amountText: String = "",
    @JvmField val symbol: String = "",
    @JvmField val tokenLogoUrl: String? = null,
    @DrawableRes @JvmField val tokenLogoFallback: Int = R.drawable.dexwallet_ic_other_coin,
    // ---- List 1：Withdrawable ----
    @JvmField val withdrawableAmount: String = "",  // 例如 "958.635888"
    @JvmField val withdrawableTipContent: String = "",
    // ---- 链 ----
    @JvmField val chainName: String = "",
    @DrawableRes @JvmField val chainLogoRes: Int = R.drawable.dexwallet_ic_other_coin,
    @JvmField val accountType: AccountType = AccountType.Perpetual,
    @JvmField val chainSelectable: Boolean = true,
    @JvmField val tokenSelectable: Boolean = true,
    // ---- 手续费 ----
    @JvmField val feeToken: String = "",
    @JvmField val feeUsd: String = "",
    @JvmField val showFeeRow: Boolean = false,      // FEE 行是否显示
    // ---- 提现提示 ----
    @JvmField val withdrawNoticeItems: List<String> = emptyList(),
    @JvmField val showWithdrawNotice: Boolean = false,
    // ---- 钱包审批提示 ----
    @JvmField val walletApproveNotice: String? = null,
    // ---- 错误 ----
    @JvmField val errorMessage: String? = null,
    // ---- 当前账户为子账户时置 true ----
    @JvmField val isSubAccountDisabled: Boolean = false,
    @JvmField val restrictedRegionVisible: Boolean = false,
    // ---- 按钮是否可用 ----
    @JvmField val confirmEnabled: Boolean = false,
    @JvmField val confirmLabel: String = "Withdraw",
    // ---- 收款地址 ----
    @JvmField val showAddressInput: Boolean = false,
    @JvmField val addressText: String = "",
)
