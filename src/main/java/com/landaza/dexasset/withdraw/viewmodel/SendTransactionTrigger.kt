package com.landaza.dexasset.withdraw.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dex.withdraw.TransactionData

/**
 * Function1<Long, Unit>様クラス定義
 *
 * リクエストIDを保存し、deadlineが設定されている場合は送信処理を開始する。
 */
class SendTransactionTrigger(
    val viewModel: DexWithdrawViewModel,
    val withdrawRequest: TransactionData,
) : (Long) -> Unit {
    override fun invoke(requestId: Long) {
        viewModel.requestId = requestId
        // The ID is also saved under "requestId" so it outlives process recreation, which the
        // field alone would not.
        viewModel.savedStateHandle["requestId"] = requestId
        // Without a deadline only the request ID is recorded; with one, the timeout wait starts.
        if (withdrawRequest.deadline != null) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.awaitWithdrawDeadline(withdrawRequest)
            }
        }
    }
}
