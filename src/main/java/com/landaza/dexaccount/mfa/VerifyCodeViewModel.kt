package com.landaza.dexaccount.mfa

import androidx.lifecycle.MutableLiveData
import com.landaza.util.model.BaseViewModel

/**
 * VerifyCodeViewModel — Holds the verification result.
 */
class VerifyCodeViewModel : BaseViewModel() {
    /**
     * Result holds either the boolean outcome or the failure that stopped verification.
     */
    val resultLiveData = MutableLiveData<Result<Boolean>>()
}
