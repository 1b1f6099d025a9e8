/*
 * A stored Function2 that Compose calls with a Composer and an integer. It keeps six captured
 * arguments and passes them back unchanged to HtmlContent.renderHtml.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes HtmlContent.renderHtml with the captured arguments when its scope recomposes.
 */
public final class SliderComposeLambda implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final float thickness;
    public final Function1 onValueChange;

    /**
     * The changed argument is accepted but not kept. The flags for the replayed call come from a
     * fixed value inside invoke.
     */
    public SliderComposeLambda(String label, Modifier modifier, boolean enabled, long color, float thickness,
            Function1 onValueChange, int changed) {
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.thickness = thickness;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int updatedChanged = com.google.firebase.b_2.p(1600561);
        HtmlContent.renderHtml(this.label, this.modifier, this.enabled, this.color, this.thickness,
                this.onValueChange, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
