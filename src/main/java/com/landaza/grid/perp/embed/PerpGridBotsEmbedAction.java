/*
 * Runs one of several click actions, chosen by the integer passed at construction. Code 0 opens
 * the grid main screen and 1 navigates to the "/dex/connect" route. Code 2 hands a localized
 * order-types URL to a ToastPresenter, and any other code passes the grid-trading docs URL to c.p.
 * Every branch returns Unit.
 */
package com.landaza.grid.perp.embed;

import androidx.compose.foundation.gestures.snapping.h_2;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class PerpGridBotsEmbedAction implements Function0 {
    public final int $action;
    public final android.content.Context $context;

    /**
     * Any action value other than 0, 1 or 2, negatives included, takes the default branch.
     */
    public PerpGridBotsEmbedAction(android.content.Context context, int action) {
        $action = action;
        $context = context;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        switch ($action) {
            case 0:
                com.landaza.grid.perp.action.GridLaunchHelper.openGridMain($context);
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    router.RouteBuilder $this$navigate = new router.RouteBuilder();
                    $this$navigate.setPath("/dex/connect");
                    $this$navigate.navigate($context);
                    return kotlin.Unit.INSTANCE;
                }
            // The literal starts with "http", so the negated check is false and the literal goes
            // to localizeUrl unchanged, without the default domain prefix.
            case 2:
                {
                    // Relative links are resolved against the current domain
                    java.lang.String url = app.core3.ZendeskUrlLocalizer.localizeUrl(!StringsKt.startsWith("https://docs.tradingapp.example/product/pro/order-types", "http", false)
                            ? app.version2.CryptoSerializer.concat(app.core2.WebDomainResolver.getDefaultUrl(), "https://docs.tradingapp.example/product/pro/order-types")
                            : "https://docs.tradingapp.example/product/pro/order-types");
                    // The ToastPresenter held in h_2.d receives the context, the URL and an empty
                    // string.
                    ui.toast.ToastPresenter navigator = h_2.d;
                    navigator.showToast($context, url, "");
                    return kotlin.Unit.INSTANCE;
                }
            default:
                androidx.collection.c.p($context, "https://docs.tradingapp.example/trading/perpetuals/grid-trading");
                return kotlin.Unit.INSTANCE;
        }
    }
}
