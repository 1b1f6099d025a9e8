/*
 * Turns a ResultObserver callback into a Boolean for a suspended coroutine once the withdraw
 * amount lookup ends. A result counts as current only while the view model's
 * lastWithdrawInfoParams still equals expectedKey. Failure resumes false, and the isActive checks
 * keep a cancelled or already resumed continuation from being resumed.
 */
package com.landaza.dexasset.withdraw.viewmodel

import com.landaza.dex.common.AccountType
import kotlinx.coroutines.CancellableContinuation
import app.observer2.ResultObserver
import kotlin.coroutines.resume

/**
 * 出金額データの取得結果を受け取るResultObserverクラス定義。
 *
 * 実行対象が同一で結果がある場合はWithdrawAmountDataを反映し、
 * 呼び出し元へ結果を返す。
 * @property viewModel [DexWithdrawViewModel]
 * @property expectedKey Triple<String, String, AccountType>?
 */
class AmountCheckCallback(
    val viewModel: DexWithdrawViewModel,
    val expectedKey: Triple<String, String, AccountType>?,
    val continuation: CancellableContinuation<Boolean>,
) : ResultObserver<WithdrawAmountData?>() {
    override fun onFailure(e: Throwable) {
        // まだアクティブの場合のみ返す
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    override fun onSuccess(data: WithdrawAmountData?) {
        val sendFlag = viewModel.lastWithdrawInfoParams == expectedKey
        // 実行対象が同一の場合のみ状態を更新する
        if (sendFlag && data != null) {
            viewModel.limitProfitLiveData.value = data
        }
        // イベント自体は実行対象がズレていても送信する
        // まだアクティブの場合のみ返す
        val limitOn = (sendFlag && data == null)
        if (continuation.isActive) {
            // Resumes false only when the key matches and data is null; a stale key resumes true
            // even with null data.
            continuation.resume(!limitOn)
        }
    }
}
