package com.landaza.dexaccount.mfa

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.auth.AuthenticateKeyResponse
import com.landaza.util.model.BaseViewModel

/**
 * SetupMfaViewModel — Holds the MFA setup state: the authenticator key, its QR code bitmap and the verification result.
 */
class SetupMfaViewModel : BaseViewModel() {
    /**
     * Every setup destination receives this one instance, so the key and QR code persist while
     * moving between screens.
     */
    @JvmField
    val secretLiveData = MutableLiveData<AuthenticateKeyResponse?>()
    @JvmField
    val qrCodeLiveData = MutableLiveData<Bitmap?>()
    @JvmField
    val verifyResultLiveData = MutableLiveData<Result<Boolean>>()
}
