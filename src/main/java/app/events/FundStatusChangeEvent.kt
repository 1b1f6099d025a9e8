/*
 * Describes one deposit or withdrawal status change; by default an event is unsuccessful and still
 * processing, while the factory always sets isProcessing to false.
 */
package app.events

import com.landaza.dex.common.AccountType

data class FundStatusChangeEvent(
    val asset: String,
    val amount: String,
    val isSuccess: Boolean = false,    // true表示成功, false表示失败
    val accountType: AccountType,
    val isDeposit: Boolean,            // true表示充值, false表示提现
    val chainName: String?,
    val isProcessing: Boolean = true,  // true表示处理中
    val txHash: String? = null,        // 交易哈希
    val chainId: String? = null        // 链ID
)
