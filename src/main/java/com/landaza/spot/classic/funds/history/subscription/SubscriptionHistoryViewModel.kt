/*
 * Holds the two throttled LiveData streams the subscription history screen observes.
 */
package com.landaza.spot.classic.funds.history.subscription

import com.teltevo.exception.AquariusNetworkException
import com.landaza.util.model.BaseViewModel
import com.landaza.util.model.ThrottledLiveData2
import app.leverage.token.SubscriptionHistoryResult

class SubscriptionHistoryViewModel : BaseViewModel() {
    @JvmField val historyData = ThrottledLiveData2<List<SubscriptionHistoryResult>>()

    /** 错误返回值 */
    @JvmField val errorData = ThrottledLiveData2<AquariusNetworkException>()

}
