/*
 * Zero-argument callback whose mode a picks one of six actions on the captured Context. It can
 * build a controller through aa0.f_2.i or load the pressed slider thumb drawable. It can pass a
 * fixed document address to ProgressDialogs.showWithDefaults, or show a toast carrying a localized
 * help address. It can pass a funding-rate address with its language filled in to
 * androidx.collection.c.p, or create a LayoutInflater. Action-only branches return Unit; the rest
 * return what they built, and the inflater branch returns null when creation throws.
 */
package androidx.navigation.compose;

import android.content.Context;
import android.view.LayoutInflater;

import com.landaza.marketdetail.kline.view.SliderView;
import com.landaza.util.AppConfig;

import app.version2.CryptoSerializer;
import app.inflate.AsyncInflater;
import io.sentry.android.core.b1_2;
import app.core3.LanguageResolver;
import app.core3.ZendeskUrlLocalizer;
import app.locator.ImplementationResolver;
import app.locator.ProgressDialogs;
import ui.toast.ToastPresenter;
import app.core2.WebDomainResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class s_2 implements Function0 {
    public final Context b;
    public final int a;

    public s_2(Context context, int i) {
        this.a = i;
        this.b = context;
    }

    /**
     * The AsyncInflater argument is not kept; this constructor only fixes the mode to 5, which
     * lands in the default inflater branch.
     */
    public s_2(Context context, AsyncInflater asyncInflater) {
        this.a = 5;
        this.b = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays null, and is returned as null, when LayoutInflater.from throws in the default
        // branch.
        Object obj = null;
        Context context = this.b;
        switch (this.a) {
            case 0:
                return aa0.f_2.i(context);
            case 1:
                int i = SliderView.INITIAL_VALUE;
                return context.getDrawable(com.velnenor.android.uikit.R.drawable.uikit_slider_thumb_pressed);
            case 2:
                ProgressDialogs resolve = ImplementationResolver.resolve(context);
                // Nothing is shown when no ProgressDialogs implementation resolves for this
                // context; Unit is returned either way.
                if (resolve != null) {
                    ProgressDialogs.ProgressDialogDefaults.showWithDefaults(resolve, context, "https://docs.exchange.example/about-us/terms-and-conditions", false, null, null, 444);
                }
                return Unit.INSTANCE;
            case 3:
                // The address already starts with http, so the startsWith test is true and it is
                // localized as is, without the default web domain prefixed.
                String concat = ZendeskUrlLocalizer.localizeUrl(!kotlin.text.StringsKt.startsWith("https://docs.exchange.example/product/pro/order-types", "http", false) ? CryptoSerializer.concat(WebDomainResolver.getDefaultUrl(), "https://docs.exchange.example/product/pro/order-types") : "https://docs.exchange.example/product/pro/order-types");
                ToastPresenter toastPresenter = androidx.compose.foundation.gestures.snapping.h_2.d;
                toastPresenter.showToast(context, concat, "");
                return Unit.INSTANCE;
            case 4:
                // The {lang} placeholder in the address is replaced by the resolved front-end
                // language before the call.
                androidx.collection.c.p(context, kotlin.text.r_2.s("https://www.exchange.example/en/futures/futures-info/real-time-funding-rate", "{lang}", LanguageResolver.resolveFrontendLanguage()));
                return Unit.INSTANCE;
            default:
                try {
                    LayoutInflater baseInflater = LayoutInflater.from(context);
                    obj = baseInflater;
                } catch (Exception e) {
                    // The failure is logged only when AppConfig.debugEnabled is set; otherwise it
                    // is dropped and null returned.
                    if (AppConfig.debugEnabled) {
                        b1_2.c("AsyncLayoutInflaterCompat", "baseInflater, LayoutInflater.from(context) " + ("error:" + e.getMessage()));
                    }
                }
                return obj;
        }
    }
}
