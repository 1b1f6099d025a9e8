/*
 * invoke casts its first argument to the composer and calls TitleSubtitleRow with every stored
 * field, ignoring its second argument. The flag it passes is b_2.p(7), a constant, so every rerun
 * receives the same value no matter what the first call passed.
 */
package com.landaza.compose.components.common;

import androidx.compose.ui.text.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Rerun callback for TitleSubtitleRow, holding title, value and their colours and styles. The
 * changed argument is not stored.
 */
public final class TextItemLambda implements Function2 {
    public final androidx.compose.ui.j_2 modifier;
    public final String title;
    public final String value;
    public final long titleColor;
    public final v0_2 titleStyle;
    public final long valueColor;
    public final v0_2 valueStyle;
    /**
     * Passed back unchanged, so parameters defaulted in the first call stay defaulted on every
     * rerun.
     */
    public final int defaults;

    /**
     * changed is accepted, but none of the fields stores it.
     */
    public TextItemLambda(androidx.compose.ui.j_2 modifier, String title, String value, long titleColor, v0_2 titleStyle, long valueColor, v0_2 valueStyle, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.titleColor = titleColor;
        this.titleStyle = titleStyle;
        this.valueColor = valueColor;
        this.valueStyle = valueStyle;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) rawComposer;
        TitleSubtitleRowKt.TitleSubtitleRow(this.modifier, this.title, this.value, this.titleColor, this.titleStyle, this.valueColor, this.valueStyle, composer, com.google.firebase.b_2.p(7), this.defaults);
        return Unit.INSTANCE;
    }
}
