/*
 * Restarts FeatureGuideCard with the stored title, body, button text and confirm action.
 * FeatureGuideCard attaches it to its scope. The changed constructor argument and the incoming int
 * are not stored; the flags come from com.google.firebase.b_2.p(1).
 */
package com.landaza.launcher.dex.widget;

import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeatureGuideCardRecomposer implements Function2 {
    public final String title;
    public final String body;
    public final String buttonText;
    public final Function0 onConfirm;

    public FeatureGuideCardRecomposer(String title, String body, String buttonText, Function0 onConfirm, int changed) {
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Number) obj2).intValue();
        int updatedChanged = com.google.firebase.b_2.p(1);
        FeatureGuideCardKt.FeatureGuideCard(this.title, this.body, this.buttonText, this.onConfirm, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
