/*
 * Compose content for the shield symbol screen. Each pass that is not skipped reads the context
 * and the header data from the symbol view model's state, then renders TradingBanner with that
 * data and four Function0 actions. Two actions are keyed on the fragment (a
 * FeatureHubActionInvoker and a ScreenActionLambda), one is keyed on the context, and one, an l_2
 * built with 15, has no key. A keyed action is rebuilt only when composer.y on its key returns
 * true or composer.w returns the empty sentinel.
 */
package com.landaza.shield.trade;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.model.shield.ShieldHeaderData;
import app.model.shield.TradingBannerKt;

import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker;
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShieldContentComposable implements Function2 {
    public final ShieldSymbolFragment fragment;

    public ShieldContentComposable(ShieldSymbolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
        // nothing to recompose: skip the rest of the group
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // The context is read on each pass because the last action is keyed on it.
            Context context = composer.M(AndroidCompositionLocals_androidKt.b);
            ShieldSymbolFragment fragment = this.fragment;
            // The header data is read from the view model's state on every pass that is not skipped.
            ShieldHeaderData headerData = androidx.compose.runtime.i_2.c(fragment.getSymbolViewModel().getState(), composer, 0).getValue();
            composer.L(1128316920);
            boolean fragmentChanged = composer.y(fragment);
            Object hubRemembered = composer.w();
            androidx.compose.runtime.k_2.a_2.a empty = androidx.compose.runtime.k_2.a_2.a;
            // Either the fragment check or the empty sentinel creates a new
            // FeatureHubActionInvoker of kind 23 and stores it with p; otherwise the earlier
            // instance is reused, so the banner keeps getting the same action object.
            if (fragmentChanged || hubRemembered == empty) {
                hubRemembered = new FeatureHubActionInvoker(fragment, 23);
                composer.p(hubRemembered);
            }
            Function0 hubAction = (Function0) hubRemembered;
            composer.F();
            composer.L(1128347501);
            boolean fragmentChangedForScreen = composer.y(fragment);
            Object screenRemembered = composer.w();
            // Same rule as the hub action, with ScreenActionLambda kind 19 and the fragment as
            // key.
            if (fragmentChangedForScreen || screenRemembered == empty) {
                screenRemembered = new ScreenActionLambda(fragment, 19);
                composer.p(screenRemembered);
            }
            Function0 screenAction = (Function0) screenRemembered;
            Object fixedRemembered = android.support.v4.media.session.b_2.f(composer, 1128351140);
            // This slot checks no key: the action is built only when the sentinel comes back, so
            // one instance is made and reused from then on.
            if (fixedRemembered == empty) {
                fixedRemembered = new androidx.compose.foundation.text.l_2(15);
                composer.p(fixedRemembered);
            }
            Function0 fixedAction = (Function0) fixedRemembered;
            composer.F();
            composer.L(1128355801);
            boolean contextChanged = composer.y(context);
            Object contextRemembered = composer.w();
            // Keyed on the context, so a different context replaces the action built from the old
            // one.
            if (contextChanged || contextRemembered == empty) {
                contextRemembered = new androidx.navigation.compose.s_2(context, 2);
                composer.p(contextRemembered);
            }
            Function0 contextAction = (Function0) contextRemembered;
            composer.F();
            // The actions are passed in a fixed order: the hub action, the screen action, the
            // unkeyed action, then the context action.
            TradingBannerKt.TradingBanner(headerData, hubAction, screenAction, fixedAction, contextAction, composer, 3072);
        }

        return Unit.INSTANCE;
    }
}
