/*
 * Sends one update of the two referral ratios as a deferred action. invoke takes the two ratios
 * fixed at construction and posts them as a two-entry parameter map to the referral ratio update
 * endpoint through the shared NetworkClient. It then hands the resulting Observable, passed
 * through g0_2.j, to an UpdateReferralRateCallback built from the stored view model and
 * dispatcher. invoke returns that callback, or null when either Observable step yields null, so a
 * caller cannot assume a subscription was made.
 */
package com.landaza.growth.referral;

import androidx.compose.animation.g0_2;

import com.landaza.futures.trade.component.CallbackDispatcher;
import com.landaza.network.NetworkClient;

import app.domain.UrlBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import futures.provider.ReferralObjectType;
import futures.provider.ServiceHolder;

public final class RatioUpdateRequest implements Function0 {
    public final double afRatio;
    public final double sfRatio;
    public final ReferralViewModel viewModel;
    public final CallbackDispatcher listener;

    public RatioUpdateRequest(double afRatio, double sfRatio, ReferralViewModel referralViewModel, CallbackDispatcher callbackDispatcher) {
        this.afRatio = afRatio;
        this.sfRatio = sfRatio;
        this.viewModel = referralViewModel;
        this.listener = callbackDispatcher;
    }

    @Override
    public final Object invoke() {
        double d = this.afRatio;
        double d2 = this.sfRatio;
        ReferralViewModel referralViewModel = this.viewModel;
        CallbackDispatcher callbackDispatcher = this.listener;
        ServiceHolder.getService();
        NetworkClient client;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                client = NetworkClient.instance;
            }
        } else {
            client = NetworkClient.instance;
        }
        String url = UrlBuilder.build("/bapi/futures/v2/private/future/refer/ae/referral/ratio/update");
        Pair[] pairs = new Pair[2];
        // afRatio is sent as agentRatio and sfRatio as futureRatio; for example 0.3 and 0.7 give
        // {agentRatio=0.3, futureRatio=0.7}, with Kotlin mapOf keeping that insertion order.
        pairs[0] = new Pair<>("agentRatio", d);
        pairs[1] = new Pair<>("futureRatio", d2);
        Map params = MapsKt.mapOf(pairs);
        Map headers = MapsKt.emptyMap();
        // The empty header map is copied into a new LinkedHashMap before being passed, so the
        // request receives its own mutable header map.
        io.reactivex.Observable request = NetworkClient.request(client, url, new LinkedHashMap<>(headers), params, new ReferralObjectType().getType(), 16);
        if (request != null) {
            io.reactivex.Observable scheduled = g0_2.j(request);
            if (scheduled != null) {
                return (UpdateReferralRateCallback) scheduled.subscribeWith(new UpdateReferralRateCallback(referralViewModel, callbackDispatcher));
            }
        }
        return null;
    }
}
