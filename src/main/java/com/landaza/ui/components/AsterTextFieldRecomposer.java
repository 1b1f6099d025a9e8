/*
 * Captures every argument and flag of one AsterTextField call and replays them when invoked with a
 * Composer. invoke ignores changedArg. It passes changedFlags with bit 0 set and changedFlags2
 * each through b_2.p, and passes defaultFlags unchanged. Because bit 0 is set, AsterTextField
 * keeps these stored values instead of applying its defaults again, provided d0() is false.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.text.m2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.r1_2;

import functions.TriFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AsterTextFieldRecomposer implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final androidx.compose.ui.j_2 modifier;
    public final String label;
    /**
     * placeholder and the other value fields hold what AsterTextField had already resolved, for
     * example a placeholder that was set to null because it was omitted.
     */
    public final String placeholder;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean requestFocusOnStart;
    public final int minLines;
    public final int maxLines;
    public final m2_2 textStyle;
    public final androidx.compose.ui.text.input.n0_2 keyboardOptions;
    public final r1_2 shape;
    public final TriFunction trailingIcon;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * defaultFlags is re-sent so that the omitted slots still get both dirty bits forced and keep
     * counting as unchanged.
     */
    public final int defaultFlags;

    public AsterTextFieldRecomposer(String text, Function1 onValueChange, androidx.compose.ui.j_2 modifier, String label, String placeholder, boolean enabled, boolean readOnly, boolean singleLine, boolean requestFocusOnStart, int minLines, int maxLines, m2_2 textStyle, androidx.compose.ui.text.input.n0_2 keyboardOptions, r1_2 shape, TriFunction trailingIcon, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.requestFocusOnStart = requestFocusOnStart;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.shape = shape;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first flags word gets bit 0. The second word goes through b_2.p as stored.
        int changed = com.google.firebase.b_2.p(this.changedFlags | 1);
        int changed1 = com.google.firebase.b_2.p(this.changedFlags2);
        AsterTextFieldKt.AsterTextField(this.text, this.onValueChange, this.modifier, this.label, this.placeholder, this.enabled, this.readOnly, this.singleLine, this.requestFocusOnStart, this.minLines, this.maxLines, this.textStyle, this.keyboardOptions, this.shape, this.trailingIcon, composer, changed, changed1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
