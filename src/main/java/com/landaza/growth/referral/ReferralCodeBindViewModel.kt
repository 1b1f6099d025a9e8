package com.landaza.growth.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.agent.AgentRepository
import app.grid.api.WalletLookup
import com.landaza.base.ext.ioToMain
import com.landaza.util.model.BaseViewModel

/**
 * Binds the current wallet to an inviter's referral code: [checkReferralCode] asks the server
 * whether the code exists and publishes it on [checkResult]; [bindReferralCode] binds it and
 * [ReferralBindObserver] publishes the outcome on [bindResult].
 */
class ReferralCodeBindViewModel : BaseViewModel() {
    private val repository = AgentRepository()

    private val mutableCheckResult = MutableLiveData<String>()

    /** The code the server accepted, ready to be bound. */
    val checkResult: LiveData<String> = mutableCheckResult

    @JvmField
    val bindResult = MutableLiveData<ReferralBindResult>()

    fun checkReferralCode(code: String) {
        if (code.isEmpty()) return
        val request = repository.fetchFlag(code) ?: return
        showLoading()
        addDisposable(
            request.ioToMain().subscribe({ response ->
                hideLoading()
                if (response?.result == true) {
                    mutableCheckResult.value = code
                } else {
                    bindResult.value = ReferralBindResult(false, "Invalid referral code", null)
                }
            }, { error ->
                hideLoading()
                bindResult.value = ReferralBindResult(false, error.message ?: "Unknown error", null)
            })
        )
    }

    /**
     * Binds the checked [refereeSaToken], the code the server accepted (the one typed, which may differ from the link's
     * [referralCode]; that one only when it is missing), to the current wallet.
     */
    fun bindReferralCode(referralCode: String?, refereeSaToken: String) {
        val code = refereeSaToken.ifEmpty { referralCode.orEmpty() }
        val address = WalletLookup.currentWallet()?.address
        if (address.isNullOrEmpty()) {
            bindResult.value = ReferralBindResult(false, "No wallet connected", null)
            return
        }
        val request = repository.fetchConfig(address, code) ?: return
        addDisposable(request.ioToMain().subscribeWith(ReferralBindObserver(this)))
    }
}
