/*
 * Holds the arguments of one AsterTextLabel.Label call and replays it when invoked with a composer
 * as the first argument, ignoring the second and returning Unit.
 */
package com.landaza.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.j_2 modifier;
    public final androidx.compose.ui.text.v0_2 textStyle;
    public final long color;
    public final int updateFlags;
    public final int nextUpdateFlags;

    public TextLabelLambda(String text, androidx.compose.ui.j_2 modifier, androidx.compose.ui.text.v0_2 textStyle, long color, int updateFlags, int nextUpdateFlags) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.color = color;
        this.updateFlags = updateFlags;
        this.nextUpdateFlags = nextUpdateFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // updateFlags gets its low bit set before b_2.p, while nextUpdateFlags is passed as
        // Label's defaults. An omitted modifier is therefore replaced again on replay.
        AsterTextLabel.Label(this.text, this.modifier, this.textStyle, this.color, composer, com.google.firebase.b_2.p(this.updateFlags | 1), this.nextUpdateFlags);
        return Unit.INSTANCE;
    }
}
