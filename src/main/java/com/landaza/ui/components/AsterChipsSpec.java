/*
 * Immutable value holder for a chip's appearance: five float dimensions, a shape, background and
 * backgroundPressed colors, a text style, three more color longs and a trailing icon size. equals,
 * hashCode and toString each cover all thirteen fields in declaration order, so all three must be
 * edited along with the constructor when a field is added or removed. Color longs go through h0_2
 * helpers, and the float fields go through j1.g_2 helpers.
 */
package com.landaza.ui.components;

import androidx.compose.ui.graphics.h0_2;

import org.jetbrains.annotations.NotNull;

public final class AsterChipsSpec {
    public final float height;
    public final float paddingStart;
    public final float paddingEndWithIcon;
    public final float paddingEndNoIcon;
    public final float gap;

    /**
     * shape and textStyle must not be null, because equals and hashCode call methods on them
     * directly; toString would only print null for them.
     */
    @NotNull
    public final v.h_2 shape;
    public final long background;
    public final long backgroundPressed;

    @NotNull
    public final androidx.compose.ui.text.v0_2 textStyle;
    public final long textColor;
    public final long iconTint;
    public final long trailingIconTint;
    public final float trailingIconSize;

    public AsterChipsSpec(float height, float paddingStart, float paddingEndWithIcon, float paddingEndNoIcon, float gap, v.h_2 shape, long background, long backgroundPressed, androidx.compose.ui.text.v0_2 textStyle, long textColor, long iconTint, long trailingIconTint, float trailingIconSize) {
        this.height = height;
        this.paddingStart = paddingStart;
        this.paddingEndWithIcon = paddingEndWithIcon;
        this.paddingEndNoIcon = paddingEndNoIcon;
        this.gap = gap;
        this.shape = shape;
        this.background = background;
        this.backgroundPressed = backgroundPressed;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.iconTint = iconTint;
        this.trailingIconTint = trailingIconTint;
        this.trailingIconSize = trailingIconSize;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false. Floats are
     * compared with j1.g_2.e and color longs with h0_2.c rather than ==, while shape and textStyle
     * use their own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsterChipsSpec)) {
            return false;
        }
        AsterChipsSpec other = (AsterChipsSpec) obj;
        if (!j1.g_2.e(this.height, other.height) || !j1.g_2.e(this.paddingStart, other.paddingStart) || !j1.g_2.e(this.paddingEndWithIcon, other.paddingEndWithIcon) || !j1.g_2.e(this.paddingEndNoIcon, other.paddingEndNoIcon) || !j1.g_2.e(this.gap, other.gap) || !this.shape.equals(other.shape) || !h0_2.c(this.background, other.background) || !h0_2.c(this.backgroundPressed, other.backgroundPressed) || !this.textStyle.equals(other.textStyle) || !h0_2.c(this.textColor, other.textColor) || !h0_2.c(this.iconTint, other.iconTint) || !h0_2.c(this.trailingIconTint, other.trailingIconTint) || !j1.g_2.e(this.trailingIconSize, other.trailingIconSize)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field that equals checks into one int, with 31 passed at each step.
     * Float.hashCode(height) * 31 seeds the value, w_2.f mixes in the next four floats, and
     * shape's hash is added. g0_2.e and c.d then mix in the color longs and textStyle, and
     * trailingIconSize's hash is added last with no further multiply.
     */
    public final int hashCode() {
        int floatsHash = androidx.compose.animation.w_2.f(this.gap, androidx.compose.animation.w_2.f(this.paddingEndNoIcon, androidx.compose.animation.w_2.f(this.paddingEndWithIcon, androidx.compose.animation.w_2.f(this.paddingStart, Float.hashCode(this.height) * 31, 31), 31), 31), 31);
        int colorsHash = androidx.compose.animation.g0_2.e(androidx.compose.animation.g0_2.e(androidx.appcompat.widget.c.d(androidx.compose.animation.g0_2.e(androidx.compose.animation.g0_2.e((this.shape.hashCode() + floatsHash) * 31, 31, this.background), 31, this.backgroundPressed), 31, this.textStyle), 31, this.textColor), 31, this.iconTint);
        return Float.hashCode(this.trailingIconSize) + androidx.compose.animation.g0_2.e(colorsHash, 31, this.trailingIconTint);
    }

    /**
     * Produces AsterChipsSpec(height=..., ..., trailingIconSize=...) with labels and values
     * interleaved in declaration order. Floats are formatted by j1.g_2.f and colors by h0_2.i.
     */
    public final String toString() {
        StringBuilder builder = androidx.core.view.e_2.q("AsterChipsSpec(height=", j1.g_2.f(this.height), ", paddingStart=", j1.g_2.f(this.paddingStart), ", paddingEndWithIcon=");
        androidx.appcompat.widget.a_2.u(builder, j1.g_2.f(this.paddingEndWithIcon), ", paddingEndNoIcon=", j1.g_2.f(this.paddingEndNoIcon), ", gap=");
        builder.append(j1.g_2.f(this.gap));
        builder.append(", shape=");
        builder.append(this.shape);
        builder.append(", background=");
        androidx.appcompat.widget.a_2.u(builder, h0_2.i(this.background), ", backgroundPressed=", h0_2.i(this.backgroundPressed), ", textStyle=");
        builder.append(this.textStyle);
        builder.append(", textColor=");
        builder.append(h0_2.i(this.textColor));
        builder.append(", iconTint=");
        androidx.appcompat.widget.a_2.u(builder, h0_2.i(this.iconTint), ", trailingIconTint=", h0_2.i(this.trailingIconTint), ", trailingIconSize=");
        return androidx.appcompat.widget.x_2.r(builder, j1.g_2.f(this.trailingIconSize), ")");
    }
}
