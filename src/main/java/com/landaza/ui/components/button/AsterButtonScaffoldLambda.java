/*
 * Holds every argument of one AsterButtonScaffold.AsterButton call so that invoke can repeat it
 * with a given composer.
 */
package com.landaza.ui.components.button;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AsterButtonScaffoldLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final j_2 modifier;
    public final boolean enabled;
    public final AsterButtonStyle style;
    public final float alpha;
    public final Function0 onLongClick;
    /**
     * changed and defaults are kept exactly as received from the first call.
     */
    public final int changed;
    public final int defaults;

    public AsterButtonScaffoldLambda(String text, Function0 onClick, j_2 modifier, boolean enabled, AsterButtonStyle style, float alpha, Function0 onLongClick, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.alpha = alpha;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer, so null or a non-Integer throws. changed
        // gets bit 0 set before passing through b_2.p, while defaults is passed as captured.
        int p = com.google.firebase.b_2.p(this.changed | 1);
        AsterButtonScaffold.AsterButton(this.text, this.onClick, this.modifier, this.enabled, this.style, this.alpha, this.onLongClick, composer, p, this.defaults);
        return Unit.INSTANCE;
    }
}
