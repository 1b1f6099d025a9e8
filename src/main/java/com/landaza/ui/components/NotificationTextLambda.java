/*
 * Stores every NotificationText argument and, when invoked with a composer, calls NotificationText
 * again with them, passing the value from b_2.p(1) as changed and changedBits as defaults.
 */
package com.landaza.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long textColor;
    /**
     * backgroundColor and size are handed back as markerColor and markerSize.
     */
    public final long backgroundColor;
    public final float size;
    public final float spacing;
    public final TextStyle textStyle;
    public final int changedBits;

    /**
     * changedBits takes the last argument, which NotificationText supplies as its defaults mask.
     */
    public NotificationTextLambda(String input, Modifier modifier, long textColor2, long backgroundColor2, float size2,
            float spacing2, TextStyle textStyle, int i, int changedBits) {
        this.text = input;
        this.modifier = modifier;
        this.textColor = textColor2;
        this.backgroundColor = backgroundColor2;
        this.size = size2;
        this.spacing = spacing2;
        this.textStyle = textStyle;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object input, Object input2) {
        Composer composer = (Composer) input;
        ((Integer) input2).getClass();
        // The cast and getClass() only check the second argument: null throws NullPointerException
        // and a non-Integer throws ClassCastException, and its value is not used.
        int flags = com.google.firebase.b_2.p(1);
        NotificationTextKt.NotificationText(text, modifier, this.textColor, backgroundColor, size, spacing, textStyle,
                composer, flags, changedBits);
        return Unit.INSTANCE;
    }
}
