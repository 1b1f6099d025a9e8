package com.landaza.dexaccount.emaillogin

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
        }
    }

    fun resendEmailCode() {
        showLoading()
        viewModelScope.launch {
        }
    }

    /**
     * Only an explicit true posts. False and null leave verifyCodeResult unchanged.
     */
    fun handleVerifyResult(success: Boolean?) {
        if (success == true) verifyCodeResult.postValue(System.currentTimeMillis())
    }

}
