package com.landaza.futures.history

import androidx.lifecycle.MutableLiveData
import com.landaza.finance.bean.DepositWithdrawHistoryItemBean
import com.landaza.util.model.BaseViewModel

/**
 * Deposit and withdraw list state. A null value stays distinct from an empty list.
 */
class DepositWithdrawHistoryViewModel : BaseViewModel() {
    val depositWithdrawList = MutableLiveData<List<DepositWithdrawHistoryItemBean>?>()
}
