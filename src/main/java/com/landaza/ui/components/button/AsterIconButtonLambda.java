/*
 * Holds the twelve arguments of an AsterButtonKt.AsterButton call, including type, icon and a
 * separate layoutFlags value, so that invoke can repeat the call with a given composer.
 */
package com.landaza.ui.components.button;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsterIconButtonLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final j_2 modifier;
    public final AsterButtonType type;
    public final AsterButtonStyle style;
    public final Painter icon;
    public final boolean enabled;
    public final float alpha;
    public final Function0 onLongClick;
    /**
     * changed, defaults and layoutFlags are kept exactly as received.
     */
    public final int changed;
    public final int defaults;
    public final int layoutFlags;

    public AsterIconButtonLambda(String text, Function0 onClick, j_2 modifier, AsterButtonType type, AsterButtonStyle style, Painter icon, boolean enabled, float alpha, Function0 onLongClick, int changed, int defaults, int layoutFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.type = type;
        this.style = style;
        this.icon = icon;
        this.enabled = enabled;
        this.alpha = alpha;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // obj2 is only cast to Integer, so null or a non-Integer throws. changed gets bit 0 set
        // before b_2.p, defaults passes through b_2.p unchanged, and layoutFlags goes straight
        // through.
        int p = com.google.firebase.b_2.p(this.changed | 1);
        int p2 = com.google.firebase.b_2.p(this.defaults);
        AsterButtonKt.AsterButton(this.text, this.onClick, this.modifier, this.type, this.style, this.icon, this.enabled, this.alpha, this.onLongClick, composer, p, p2, this.layoutFlags);
        return Unit.INSTANCE;
    }
}
