/*
 * Keeps a referral agent ratio in LiveData and starts its loading; ReferralRateCallback writes
 * results into agentRatio.
 */
package com.landaza.portfolio.dashboard

import androidx.lifecycle.MutableLiveData
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.util.model.BaseViewModel

class PortfolioReferralRateViewModel : BaseViewModel() {

    /**
     * Holds 10.0 until a successful callback overwrites it.
     */
    @JvmField val agentRatio = MutableLiveData(10.0)

    fun loadReferralRate() {
        addLazyDisposable { ScreenActionLambda(this, 15)() as io.reactivex.disposables.Disposable? }
    }


}
