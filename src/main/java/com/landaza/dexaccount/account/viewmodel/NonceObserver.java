/*
 * Handles the result of a web3 nonce request for DexAccountViewModel. A failure is logged when
 * debugging is enabled and is posted to the view model's nonceError. A success is rebuilt into a
 * Web3NoncePo from the returned nonce and the account's address, chain id and namespace. That
 * object is posted to nonce and also stored in the saved-state handle under nonceLiveData.
 */
package com.landaza.dexaccount.account.viewmodel;

import android.util.Log;

import androidx.compose.animation.core.u0_2;
import androidx.lifecycle.MutableLiveData;

import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import com.landaza.dexaccount.account.beans.Web3NoncePo;
import com.landaza.util.AppConfig;

import app.observer2.ResultObserver;

import app.telemetry.TelemetryUtils;

public final class NonceObserver extends ResultObserver<Web3NoncePo> {
    public final DappDelegate.Account account;
    public final DexAccountViewModel viewModel;

    public NonceObserver(DexAccountViewModel viewModel, DappDelegate.Account account) {
        this.viewModel = viewModel;
        this.account = account;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable e) {
        String source = u0_2.m("getWeb3Nonce error: ", e.getMessage());
        if (AppConfig.debugEnabled) {
            Log.d("DexAccountViewModel", source);
        }
        DexAccountViewModel dexAccountViewModel = this.viewModel;
        // postValue delivers the error to observers even when this callback runs off the main
        // thread.
        dexAccountViewModel.nonceError.postValue(e);
    }

    @Override // app.observer2.ResultObserver
    public final void onSuccess(Web3NoncePo data) {
        MutableLiveData<Web3NoncePo> mutableLiveData = this.viewModel.nonce;
        String message = "getWeb3Nonce success: ".concat(TelemetryUtils.toJson(data));
        if (AppConfig.debugEnabled) {
            Log.d("DexAccountViewModel", message);
        }
        // A null response or a null nonce becomes an empty string. Address and chain id get the
        // same treatment, while the namespace is passed through exactly as the account returns it.
        String nonce = data != null ? data.getNonce() : null;
        if (nonce == null) {
            nonce = "";
        }
        DappDelegate.Account account = this.account;
        String address = account.getAddress();
        if (address == null) {
            address = "";
        }
        String chainId = account.getChainId();
        Web3NoncePo result = new Web3NoncePo(nonce, address, chainId != null ? chainId : "", account.getChainNamespace());
        mutableLiveData.postValue(result);
        // Storing it under nonceLiveData lets the value be restored after process recreation, and
        // any reader must use the same key.
        this.viewModel.savedStateHandle.set("nonceLiveData", result);
    }
}
