package com.landaza.portfolio.asset

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

class AssetViewModel: BaseViewModel() {
    /**
     * Both start empty, so observers get nothing until first set.
     */
    @JvmField val errorMessage: MutableLiveData<String> = MutableLiveData()
    @JvmField val toastMessage: MutableLiveData<String> = MutableLiveData()
    /** The text a caller sets (KlineDialogActionHandler kind 11); starts empty like the two above. */
    @JvmField val currentText: MutableLiveData<String?> = MutableLiveData()

    /*
     * The funds page's APY requests (DexFutureFundsAssetsFragment.onResume): USDF's APY goes to
     * toastMessage and asBNB's staking APR to errorMessage, the two values the page observes for
     * its USDF and ASBNB rows. A request shows the loading state and a failure sets the error.
     */
    fun onApyRequested() = showLoading()

    fun onApyLoaded(apy: String?) {
        toastMessage.value = apy
    }

    fun onApyFailed(error: Throwable) = setError(error)

    fun onStakingApyRequested() = showLoading()

    fun onStakingApyLoaded(apy: String?) {
        errorMessage.value = apy
    }

    fun onStakingApyFailed(error: Throwable) = setError(error)
}
