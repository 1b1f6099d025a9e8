/*
 * Serves as a deferred action that, when invoked, starts one of two RxJava network calls selected
 * by kind. Kind 0 posts a token-permit request built from a chain id, name, signature, token and
 * version, and reports to a TokenPermitObserver for the email-login view model. Kind 1 cancels a
 * TWAP view model's previous subscription, places a strategy order, and stores the new observer
 * back on that view model. The same six fields are reused for both kinds, so their meaning depends
 * on kind.
 */
package com.landaza.dexaccount.emaillogin;

import android.util.Log;

import androidx.compose.animation.g0_2;

import app.account.provider.AccountHolder;

import app.futures.api3.FuturesApiHolder;

import schedulers.IoScheduler;

import com.landaza.dexaccount.account.TokenPermitResponseType;
import com.landaza.futures.features.twap.TwapOrdersObserver;
import com.landaza.futures.features.twap.TwapViewModel;
import com.landaza.network.NetworkClient;
import com.landaza.util.AppConfig;

import mainthread.MainScheduler;

import app.domain.UrlBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class PermitTokenRequest implements Function0 {
    // 0: token permit request, otherwise: TWAP orders query
    public final int kind;
    /**
     * Holds the chain id for kind 0 and the trailing int order argument for kind 1.
     */
    public final int number;
    public final String text;
    public final String secondText;
    /**
     * first, second and third are untyped: for kind 0 they hold token, version and the view model;
     * for kind 1 the TWAP view model and the two times. The casts in invoke depend on this
     * mapping.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter order differs from the field order: token and version go into first and
     * second, not into the text fields.
     */
    public PermitTokenRequest(int chainId, String name, String signature, String token, String version,
            DexEmailLoginViewModel dexEmailLoginViewModel) {
        kind = 0;
        this.number = chainId;
        this.text = name;
        this.secondText = signature;
        this.first = token;
        this.second = version;
        this.third = dexEmailLoginViewModel;
    }

    /**
     * firstTime and secondTime may be null, since they are boxed Longs and are passed through
     * unchanged.
     */
    public PermitTokenRequest(TwapViewModel twapViewModel, String text, Long firstTime, Long secondTime,
            String secondText, int number) {
        kind = 1;
        this.first = twapViewModel;
        this.text = text;
        this.second = firstTime;
        this.third = secondTime;
        this.secondText = secondText;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    int chainId = this.number;
                    String name = this.text;
                    String signature = this.secondText;
                    String token = (String) this.first;
                    String version = (String) this.second;
                    DexEmailLoginViewModel viewModel = (DexEmailLoginViewModel) this.third;
                    if (AppConfig.debugEnabled) {
                        Log.d("DexEmailLoginViewModel", "call tokenPermit");
                    }
                    // getClass() on a null account throws NullPointerException, so no request is
                    // sent when no account is present.
                    AccountHolder.getAccount().getClass();
                    NetworkClient networkClient;
                    // The shared instance is read directly when already set; when it is null, the
                    // read is repeated inside NetworkClient.lock.
                    if (NetworkClient.instance == null) {
                        synchronized (NetworkClient.lock) {
                            networkClient = NetworkClient.instance;
                        }
                    } else {
                        networkClient = NetworkClient.instance;
                    }
                    String url = UrlBuilder.build("/bapi/futures/v1/private/future/aster/deposit/token-permit");
                    Pair[] pairArr = new Pair[8];
                    // Maximum uint256 allowance
                    pairArr[0] = new Pair<>("approveValue",
                            "115792089237316195423570985008687907853269984665640564039457584007913129639935");
                    // The deadline and nonce are fixed strings, not derived from the arguments,
                    // and are sent with every permit request.
                    pairArr[1] = new Pair<>("deadline", "2713824000");
                    String chainIdText = String.valueOf(chainId);
                    pairArr[2] = new Pair<>("chainId", chainIdText);
                    pairArr[3] = new Pair<>("name", name);
                    pairArr[4] = new Pair<>("nonce", "0");
                    Pair signaturePair = new Pair<>("signature", signature);
                    Pair tokenPair = new Pair<>("token", token);
                    Pair versionPair = new Pair<>("version", version);
                    pairArr[5] = signaturePair;
                    pairArr[6] = tokenPair;
                    pairArr[7] = versionPair;
                    // mapOf keeps the pair order, so the parameters go out in the order listed
                    // above.
                    Map params = MapsKt.mapOf(pairArr);
                    Map emptyMap = MapsKt.emptyMap();
                    io.reactivex.Observable request = NetworkClient.request(networkClient, url,
                            new LinkedHashMap<>(emptyMap), params, new TokenPermitResponseType().getType(), 16);
                    // If either the request or its scheduled form is null, nothing is subscribed
                    // and invoke returns null.
                    if (request != null) {
                        io.reactivex.Observable scheduled = g0_2.j(request);
                        if (scheduled != null) {
                            return (TokenPermitObserver) scheduled.subscribeWith(new TokenPermitObserver(viewModel));
                        }
                    }
                    return null;
                }
            default:
                {
                    TwapViewModel twapViewModel = (TwapViewModel) this.first;
                    String text = this.text;
                    Long firstTime = (Long) this.second;
                    Long secondTime = (Long) this.third;
                    String secondText = this.secondText;
                    int number = this.number;
                    // The previous TWAP subscription is disposed first, so at most one order
                    // request stays active per view model.
                    io.reactivex.observers.DisposableObserver previous = twapViewModel.getDisposable();
                    if (previous != null) {
                        previous.dispose();
                    }
                    io.reactivex.Observable orders = FuturesApiHolder.getApi().placeStrategyOrder(text, firstTime, secondTime,
                            secondText, number);
                    TwapOrdersObserver ordersObserver;
                    io.reactivex.Observable subscribed;
                    io.reactivex.Observable observed;
                    // The order call is subscribed on the IO scheduler and observed on the main
                    // scheduler, so TwapOrdersObserver runs on the main thread.
                    if (orders != null && (subscribed = orders.subscribeOn(IoScheduler.scheduler())) != null
                            && (observed = subscribed.observeOn(MainScheduler.scheduler())) != null) {
                        ordersObserver = (TwapOrdersObserver) observed.subscribeWith(new TwapOrdersObserver(twapViewModel));
                    } else {
                        ordersObserver = null;
                    }
                    // This runs even when the chain could not be built, in which case the view
                    // model's disposable becomes null.
                    twapViewModel.setDisposable(ordersObserver);
                    return ordersObserver;
                }
        }
    }
}
