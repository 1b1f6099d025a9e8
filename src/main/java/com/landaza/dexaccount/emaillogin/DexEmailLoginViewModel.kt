package com.landaza.dexaccount.emaillogin

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dexaccount.account.beans.PermitTokenPo
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.launch

class DexEmailLoginViewModel : BaseViewModel() {
    var email: String = ""
    /**
     * Results are posted as millisecond timestamps rather than flags, so each success is a
     * distinct value.
     */
    val emailCodeResult = MutableLiveData<Long?>(null)
    val verifyCodeResult = MutableLiveData<Long?>(null)

    // Permit Token列表
    @JvmField val permitTokens = MutableLiveData<List<PermitTokenPo>>(emptyList())
    @JvmField
    val loginResult = MutableLiveData<Long?>(null)

    fun verifyEmailCode(code: String) {
        if (AppConfig.debugEnabled) Log.d("DexEmailLoginViewModel", "verifyEmailCode: $code")
        showLoading()
        viewModelScope.launch {
            // The code logs in to the wallet SDK; the wallet is then found or created, and that
            // outcome comes back through handleVerifyResult (VerifyCodeCallback's view-model case).
            LanviraWalletManager.loginWithEmailCode(code, email).fold(
                onSuccess = {
                    LanviraWalletManager.setupWalletAccount(VerifyCodeCallback(this@DexEmailLoginViewModel, 2))
                    hideLoading()
                },
                onFailure = {
                    hideLoading()
                    // -1L is the result the code screen shows as an invalid code.
                    verifyCodeResult.postValue(-1L)
                },
            )
        }
    }

    fun resendEmailCode() {
        showLoading()
        viewModelScope.launch {
            // A sent code is posted as its send time; a failure goes to the error state.
            LanviraWalletManager.sendEmailCode(email).fold(
                onSuccess = { emailCodeResult.postValue(System.currentTimeMillis()) },
                onFailure = { setError(it) },
            )
            hideLoading()
        }
    }

    /**
     * Only an explicit true posts. False and null leave verifyCodeResult unchanged.
     */
    fun handleVerifyResult(success: Boolean?) {
        if (success == true) verifyCodeResult.postValue(System.currentTimeMillis())
    }

    /** Logs in with a session's bearer and user id: a complete pair posts loginResult as its time, else -1L (a failed login). */
    fun loginWithSession(bearer: String, userId: String) {
        loginResult.postValue(if (bearer.isNotEmpty() && userId.isNotEmpty()) System.currentTimeMillis() else -1L)
    }

}
