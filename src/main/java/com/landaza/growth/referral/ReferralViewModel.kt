/*
 * Holds referral state as LiveData fields for observers: the invite code, reward rule, share URL,
 * summary, agent rate, commission rate (starting at 10.0) and withdraw amount (starting at 5.0).
 * The class has no methods, so these values are set from outside it.
 */
package com.landaza.growth.referral

import androidx.lifecycle.MutableLiveData
import com.landaza.growth.api.bean.ReferralAgentRate
import com.landaza.growth.api.bean.ReferralSummaryPo
import com.landaza.util.model.BaseViewModel

class ReferralViewModel : BaseViewModel() {

    @JvmField val mutableInviteCode = MutableLiveData<String?>()
    /**
     * This is not a read-only view. It is the same MutableLiveData object, so a value posted under
     * either name reaches observers of both.
     */
    val inviteCode = mutableInviteCode

    @JvmField
    val mutableRewardRule = MutableLiveData<String>()
    val rewardRule = mutableRewardRule

    @JvmField val shareUrl = MutableLiveData<String>()

    @JvmField val mutableSummary = MutableLiveData<ReferralSummaryPo?>()
    val summary = mutableSummary

    @JvmField val mutableAgentRate = MutableLiveData<ReferralAgentRate?>()
    val agentRate = mutableAgentRate

    @JvmField val commissionRate = MutableLiveData<Double>(10.0)
    @JvmField val mutableWithdrawAmount = MutableLiveData<Double>(5.0)
    @JvmField val withdrawAmount = MutableLiveData<Double>(5.0)

    /** What the adjust-rate sheet observes to close itself; the sheet closes through its result callback instead (CallbackDispatcher 4), so nothing posts here. */
    @JvmField val adjustRateResult = MutableLiveData<Boolean>()

}
