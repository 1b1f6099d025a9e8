package com.landaza.futures.history

import androidx.lifecycle.MutableLiveData
import app.depth.DepthProvider
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.RxExt
import com.landaza.finance.bean.DepositWithdrawHistoryItemBean
import com.landaza.util.model.BaseViewModel
import io.reactivex.disposables.Disposable
import serviceloader.ServiceLoader2

/**
 * Deposit and withdraw list state. A null value stays distinct from an empty list.
 */
class DepositWithdrawHistoryViewModel : BaseViewModel() {
    val depositWithdrawList = MutableLiveData<List<DepositWithdrawHistoryItemBean>?>()

    /**
     * Fetches the user's deposits and withdrawals; the list arrives on the main thread through
     * HistoryListObserver (a null result becomes an empty list; a failure keeps the list).
     */
    fun loadHistory(): Disposable? {
        val request = ServiceLoader2.create(AppContextHolder.get(), DepthProvider::class.java)
            .getDepth()
            .fetchDepositWithdrawHistory() ?: return null
        return RxExt.applySchedulers(request).subscribeWith(HistoryListObserver(this))
    }
}
