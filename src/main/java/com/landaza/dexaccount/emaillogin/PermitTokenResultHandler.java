/*
 * Serves two callbacks of the email verify-code screen as one Kotlin function selected by kind.
 * Kind 0 receives the permit token list; any other kind receives the verify result as a Long. The
 * list path takes the first token, shows loading on the email view model, requests a deposit
 * address and subscribes a DepositAddressObserver that carries a PermitSignCallback built from
 * that token. The verify path only logs analytics and, on failure, reports a connect failure.
 */
package com.landaza.dexaccount.emaillogin;

import android.util.Log;

import app.market.data.StringTypeToken;
import com.landaza.base.ext.RxExt;
import com.landaza.base.track.AppEventTracker;
import com.landaza.dex.walletconnect.v2.WalletConnectChains;
import com.landaza.dexaccount.account.beans.PermitTokenPo;
import com.landaza.dexaccount.conncet.vo.SelectChainPo;
import com.landaza.dexcore.track.FundTracker;
import com.landaza.network.NetworkClient;
import com.landaza.util.AppConfig;

import app.domain.UrlBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PermitTokenResultHandler implements Function1 {
    public final int kind;
    public final DexEmailVerifyCodeInputFragment fragment;

    public PermitTokenResultHandler(DexEmailVerifyCodeInputFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                // permit tokens loaded
                return invoke((List<PermitTokenPo>) o);
            default:
                {
                    // verify code result: a positive value means the code was accepted
                    DexEmailVerifyCodeInputFragment inputFragment = this.fragment;
                    Long result = (Long) o;
                    // A null result logs nothing; 1 logs email_code_input_confirmed, while 0 or -1
                    // logs email_code_input_error and also reports a connect failure.
                    if (result != null) {
                        long longValue = result;
                        if (longValue > 0L) {
                            AppEventTracker.logEvent("connect_input_verify_code_screen",
                                    "email_code_input_confirmed", null);
                        } else {
                            AppEventTracker.logEvent("connect_input_verify_code_screen",
                                    "email_code_input_error", null);
                            SelectChainPo selectChain = inputFragment.getAccountViewModel().getSelectChain();
                            // The chain id is null when the account view model has no selected
                            // chain; the reason is always the fixed verify_code_failed text.
                            FundTracker.INSTANCE.reportConnectFail("lanvira", selectChain != null ? selectChain.getChainId() : null, "evm",
                                    "lanvira_email", null, "verify_code_failed", false, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * A null or empty list does nothing because firstOrNull then yields null; tokens after the
     * first are never read.
     */
    public final Unit invoke(List<PermitTokenPo> list) {
        DexEmailVerifyCodeInputFragment inputFragment = this.fragment;
        if (AppConfig.debugEnabled) {
            Log.d("DexEmailVerifyCodeInputFragmentTAG", "permitTokens: " + list);
        }
        if (list != null) {
            PermitTokenPo permitTokenPo = CollectionsKt.firstOrNull(list);
            if (permitTokenPo != null) {

                // The deposit address request sends this fixed value as its chainId query
                // parameter; the token's own chain id is only handed to PermitSignCallback.
                String chainIdl = "42161";

                DexEmailLoginViewModel emailViewModel = inputFragment.getEmailViewModel();
                final int chainId = permitTokenPo.getChainId();
                final String name = permitTokenPo.getName();
                final String tokenName = permitTokenPo.getTokenName();
                final String version = permitTokenPo.getVersion();
                if (AppConfig.debugEnabled) {
                    Log.d("DexEmailLoginViewModel", "permitToken: " + chainId + ", " + name + ", " + tokenName + ", " + version);
                }
                // Loading is shown before the request is built, and nothing in this method hides
                // it; the observer below receives the same view model.
                emailViewModel.showLoading();
                PermitSignCallback callback = new PermitSignCallback(emailViewModel, chainId, name, tokenName, version);
                if (AppConfig.debugEnabled) {
                    Log.d("DexEmailLoginViewModel", "getDepositAddress");
                }
                WalletConnectChains.init();
                NetworkClient client;
                // With no instance yet, the client is read again inside the lock; otherwise the
                // current instance is used directly.
                if (NetworkClient.instance == null) {
                    synchronized (NetworkClient.lock) {
                        client = NetworkClient.instance;
                    }
                } else {
                    client = NetworkClient.instance;
                }
                io.reactivex.Observable request = NetworkClient.request(client, UrlBuilder.build("/bapi/futures/v1/public/future/web3/ae/deposit-address"), null,
                        android.support.v4.media.session.b_2.t("chainId", chainIdl), new StringTypeToken().getType(), 18);
                // Each stage is null-checked, so a missing request or scheduled observable skips
                // the subscription without any error.
                if (request != null) {
                    io.reactivex.Observable scheduled = RxExt.applySchedulers(request);
                    if (scheduled != null) {
                        DepositAddressObserver observer = (DepositAddressObserver) scheduled.subscribeWith(new DepositAddressObserver(callback, emailViewModel));
                        if (observer != null) {
                            // The observer returned by subscribeWith is registered with
                            // addDisposable, tying this subscription to the email view model.
                            emailViewModel.addDisposable(observer);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
