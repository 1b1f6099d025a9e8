/*
 * Holds every argument of one AsterButtonLabel.AsterButtonText call so that invoke can repeat it.
 * That method stores an instance on its restart object.
 */
package com.landaza.ui.components.button;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.text.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsterButtonTextLambda implements Function2 {
    public final String text;
    public final v0_2 style;
    public final long color;
    public final float alpha;
    public final Function0 onClick;
    public final int changed;

    public AsterButtonTextLambda(String text, v0_2 style, long color, float alpha, Function0 onClick, int changed) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.alpha = alpha;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // obj2 is only cast to Integer, so null or a non-Integer throws. changed gets bit 0 set
        // and then passes through b_2.p before the call.
        int p = com.google.firebase.b_2.p(this.changed | 1);
        AsterButtonLabel.AsterButtonText(this.text, this.style, this.color, this.alpha, this.onClick, composer, p);
        return Unit.INSTANCE;
    }
}
