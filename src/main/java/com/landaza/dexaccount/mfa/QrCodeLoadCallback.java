/*
 * Handles the authenticator key response for SetupMfaViewModel. On success it posts the response
 * to secretLiveData, renders its QR code into a bitmap sized with dpToPx(180) for both dimensions,
 * and posts that bitmap to qrCodeLiveData. Loading is hidden on failure and after success,
 * including when the response is null.
 */
package com.landaza.dexaccount.mfa;

import android.graphics.Bitmap;

import app.auth.AuthenticateKeyResponse;
import app.observer2.ResultObserver;
import qrcode.QrCodeGenerator;
import ui.edgetoedge.DialogUtils;

public final class QrCodeLoadCallback extends ResultObserver<AuthenticateKeyResponse> {
    public final SetupMfaViewModel viewModel;

    public QrCodeLoadCallback(SetupMfaViewModel setupMfaViewModel) {
        this.viewModel = setupMfaViewModel;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.viewModel.hideLoading();
    }

    @Override
    public final void onSuccess(AuthenticateKeyResponse authenticateKeyResponse) {
        if (authenticateKeyResponse != null) {
            this.viewModel.secretLiveData.postValue(authenticateKeyResponse);
            Bitmap bitmap = QrCodeGenerator.createQrCode(authenticateKeyResponse.getQrCode(), DialogUtils.dpToPx(180), DialogUtils.dpToPx(180), "1", -16777216, -1);
            // A null bitmap skips only the QR post, since secretLiveData has already received the
            // response.
            if (bitmap != null) {
                this.viewModel.qrCodeLiveData.postValue(bitmap);
            }
        }
        this.viewModel.hideLoading();
    }
}
