/*
 * A Function0 that runs one of three fixed actions chosen by actionId. Case 0 opens a help web
 * page in a new task, case 1 navigates to a portfolio route with accountType PERP, and any other
 * value builds a docs URL and passes it with the context to a ToastPresenter.
 */
package com.landaza.launcher.dex.feature.featurehub;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import links.UrlFormatter;
import router.RouteBuilder;
import app.version2.CryptoSerializer;
import ui.toast.ToastPresenter;
import app.core2.WebDomainResolver;

public final class FeatureLinkAction implements Function0 {
    public final int actionId;
    public final Context context;

    public FeatureLinkAction(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str;
        switch (this.actionId) {
            case 0:
                Context context = this.context;
                // Without a context no activity can be started, so the action does nothing.
                if (context == null) {
                    return Unit.INSTANCE;
                }
                if (!StringsKt.isBlank("https://docs.tradingapp.example/product/mobile/delete-account")) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://docs.tradingapp.example/product/mobile/delete-account"));
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 1:
                RouteBuilder routeBuilder = new RouteBuilder();
                // The path and parameter must be set before navigate, which runs with the stored
                // context.
                routeBuilder.setPath("/portfolio/elmeRio");
                routeBuilder.addParam("accountType", "PERP");
                routeBuilder.navigate(this.context);
                return Unit.INSTANCE;
            default:
                // A URL without an http prefix would get the default web domain put in front; the
                // constant here already starts with https, so it is used unchanged.
                if (!StringsKt.startsWith("https://docs.tradingapp.example/product/pro/order-types", "http", false)) {
                    str = CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), "https://docs.tradingapp.example/product/pro/order-types");
                } else {
                    str = "https://docs.tradingapp.example/product/pro/order-types";
                }
                String url = UrlFormatter.format(str);
                ToastPresenter toastPresenter = androidx.compose.foundation.gestures.snapping.h_2.d;
                if (toastPresenter == null) {
                    toastPresenter = null;
                }
                toastPresenter.showToast(this.context, url, "");
                return Unit.INSTANCE;
        }
    }
}
