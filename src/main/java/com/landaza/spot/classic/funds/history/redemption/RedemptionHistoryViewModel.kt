/*
 * Holds the two throttled LiveData streams the redemption history screen observes: result lists
 * and network errors.
 */
package com.landaza.spot.classic.funds.history.redemption

import com.teltevo.exception.AquariusNetworkException
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.ThrottledLiveData2
import app.leverage.token.RedemptionHistoryResult

/**
 * 可返回LiveData的ViewModel
 */
class RedemptionHistoryViewModel : BaseViewModel() {
    @JvmField val historyData = ThrottledLiveData2<List<RedemptionHistoryResult>>()

    /** 错误返回值 */
    @JvmField val errorData = ThrottledLiveData2<AquariusNetworkException>()

}
