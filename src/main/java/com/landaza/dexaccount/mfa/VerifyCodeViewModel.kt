package com.landaza.dexaccount.mfa

import androidx.compose.foundation.o0_2
import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

/**
 * VerifyCodeViewModel — Holds the verification result.
 */
class VerifyCodeViewModel : BaseViewModel() {
    /**
     * Result holds either the boolean outcome or the failure that stopped verification.
     */
    @JvmField
    val resultLiveData = MutableLiveData<Result<Boolean>>()

    /** Any edit of the code clears the last result (the code itself is not kept). */
    fun updateCode(code: String) {
        resultLiveData.value = null
    }

    /** Sends the code to unbind the authenticator; the answer lands in [resultLiveData]. */
    fun verifyCode(code: String) {
        launchRequest(o0_2(6, this, code))
    }
}
