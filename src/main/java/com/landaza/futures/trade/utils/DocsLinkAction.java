/*
 * Runs one of two documentation actions when invoked, chosen by kind, and always returns Unit.
 * Kind 0 passes the context and a help URL to androidx.collection.c.p. Any other kind builds the
 * order-types URL, localizes it through ZendeskUrlLocalizer and passes the result to showToast
 * with an empty third argument.
 */
package com.landaza.futures.trade.utils;

import android.content.Context;

import androidx.compose.foundation.gestures.snapping.h_2;

import app.version2.CryptoSerializer;
import app.core3.ZendeskUrlLocalizer;
import ui.toast.ToastPresenter;
import app.core2.WebDomainResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class DocsLinkAction implements Function0 {
    public final Context context;
    public final int kind;

    public DocsLinkAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        String str;
        switch (this.kind) {
            case 0:
                androidx.collection.c.p(this.context, "https://docs.futures.example/product/help");
                break;
            default:
                String str2 = "https://docs.futures.example/product/pro/order-types";
                // Relative paths are resolved against the default web domain
                if (!StringsKt.startsWith(str2, "http", false)) {
                    str2 = CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), str2);
                }
                str = ZendeskUrlLocalizer.localizeUrl(str2);
                ToastPresenter toastPresenter = h_2.d;
                if (toastPresenter == null) {
                    toastPresenter = toastPresenter;
                }
                toastPresenter.showToast(this.context, str, "");
                break;
        }
        return Unit.INSTANCE;
    }
}
