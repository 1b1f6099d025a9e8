/*
 * Three one-argument callbacks selected by kind, with a target whose type depends on kind. Kind 0
 * fills sign-error tracking parameters from a DappEvent.RequestPeerError target, and the default
 * kind does the same from a Throwable target. Kind 1 is a back-press handler that finishes
 * DexConnectActivity and then routes to /dex/main with fixed flags.
 */
package com.landaza.dexaccount.conncet;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.landaza.base.track.EventParams;
import com.landaza.dex.walletconnect.v2.dapp.DappEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import router.RouteBuilder;

public final class TrackingDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public TrackingDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // The peer error's sign-failure parameters, as DexConnectOtherActivity.work tracks them.
                ((EventParams) obj).putString("error_stage", "personal_sign_response");
                ((EventParams) obj).putString("data", ((DappEvent.RequestPeerError) obj2).getErrorMsg());
                return Unit.INSTANCE;
            case 1:
                Activity activity = (DexConnectActivity) obj2;
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                // The activity is finished first, and then the same instance is used as the
                // context for navigating to /dex/main.
                activity.finish();
                RouteBuilder routeBuilder = new RouteBuilder();
                routeBuilder.setPath("/dex/main");
                routeBuilder.setFlags(603979776);
                routeBuilder.navigate(activity);
                return Unit.INSTANCE;
            default:
                Throwable it = (Throwable) obj2;
                EventParams work2 = (EventParams) obj;
                work2.putString("error_stage", "personal_sign_request");
                String message = it.getMessage();
                // A null message becomes an empty string, so the data parameter is always written.
                if (message == null) {
                    message = "";
                }
                work2.putString("data", message);
                return Unit.INSTANCE;
        }
    }
}
