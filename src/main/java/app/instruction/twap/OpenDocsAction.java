/*
 * Runs one of two documentation actions, chosen by the actionId given at construction, and always
 * returns Unit. Id 0 localizes the order-types address and passes it with the context to the
 * ToastPresenter read from a static field. Any other id passes the context and the help address to
 * c.p.
 */
package app.instruction.twap;

import android.content.Context;

import app.core2.WebDomainResolver;
import app.core3.ZendeskUrlLocalizer;
import app.version2.CryptoSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import ui.toast.ToastPresenter;

public final class OpenDocsAction implements Function0 {
    /**
     * Only 0 picks the first branch, and every other value, negatives included, picks the default.
     */
    public final int actionId;
    public final Context context;

    public OpenDocsAction(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                Context context = this.context;
                String str = "https://docs.exchange.example/product/pro/order-types";
                // Relative links are resolved against the default web domain
                if (!StringsKt.startsWith(str, "http", false)) {
                    str = CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), str);
                }
                // Localization is applied only in branch 0, so the default branch passes its
                // address unchanged.
                String localizeUrl = ZendeskUrlLocalizer.localizeUrl(str);
                ToastPresenter toastPresenter = androidx.compose.foundation.gestures.snapping.h_2.d;
                if (toastPresenter == null) {
                    toastPresenter = null;
                }
                // An empty string is passed as the third argument together with the localized
                // address.
                toastPresenter.showToast(context, localizeUrl, "");
                return Unit.INSTANCE;
            default:
                androidx.collection.c.p(this.context, "https://docs.exchange.example/product/help");
                return Unit.INSTANCE;
        }
    }
}
