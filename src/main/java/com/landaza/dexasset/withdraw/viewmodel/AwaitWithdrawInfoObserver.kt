package com.landaza.dexasset.withdraw.viewmodel

import com.landaza.dex.common.AccountType
import kotlinx.coroutines.CancellableContinuation
import response.ResponseWrapper
import rxbase.BaseObserver
import kotlin.coroutines.resume

/**
 * Resumes [DexWithdrawViewModel.awaitWithdrawInfo]: true with the info posted when it loaded,
 * false when it failed. An answer for inputs that a later load replaced is not posted.
 */
class AwaitWithdrawInfoObserver(
    val viewModel: DexWithdrawViewModel,
    val params: Triple<String, String, AccountType>,
    val cont: CancellableContinuation<Boolean>
) : BaseObserver<ResponseWrapper<WithdrawInfo>?>() {
    override fun onSuccess(t: ResponseWrapper<WithdrawInfo>?) {
        val info = t?.result
        if (info != null && viewModel.lastWithdrawInfoParams == params) {
            viewModel.limitProfitLiveData.setValue(info)
        }
        if (cont.isActive) {
            cont.resume(info != null)
        }
    }

    override fun onFailure(e: Throwable) {
        if (cont.isActive) {
            cont.resume(false)
        }
    }
}
