package com.landaza.growth.referral

import app.observer2.ResultObserver
import com.landaza.growth.api.bean.ReferralHistoryItemPo

/**
 * The answer of a referral trade-reward request for [source]'s range: when the source is the
 * history list's view model, the rows refill that list as its own request's answer does
 * ([ReferralHistoryObserver]).
 */
class ReferralTradeRewardObserver(val source: ReferralTradeRewardSource) : ResultObserver<List<ReferralHistoryItemPo>>() {
    private val history = (source as? ReferralHistoryViewModel)?.let { ReferralHistoryObserver(it) }

    override fun onSuccess(result: List<ReferralHistoryItemPo>?) {
        history?.onSuccess(result)
    }

    override fun onFailure(e: Throwable) {
        history?.onFailure(e)
    }
}
