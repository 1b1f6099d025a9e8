/*
 * Builds a themed text field around j0_2.a. It first folds changed, changed1 and defaults into
 * dirty bits and resolves any omitted parameters. It then remembers an interaction source and a
 * focus requester, and derives label placement and border color from the focus state. Finally it
 * passes the field an AsterTextFieldSlot as decoration. The resolved values are stored in an
 * AsterTextFieldRecomposer so that a rerun gets the same inputs.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.text.m2_2;
import androidx.compose.foundation.text.n2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.t3_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.r1_2;
import androidx.compose.ui.graphics.s1_2;

import app.theme3.AsterColorScheme;

import functions.TriFunction;

import app.compose.shape.ShapeDefaults;

import app.theme2.AsterThemeProviders;

import app.typography.AsterTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsterTextFieldKt {
    /**
     * A set bit in defaults marks a parameter the caller left out: 0x10 placeholder, 0x20 enabled,
     * 0x80 readOnly, 0x200 requestFocusOnStart, 0x800 maxLines, 0x4000 shape and 0x8000
     * trailingIcon.
     */
    public static final void AsterTextField(@NotNull String text, @NotNull Function1 onValueChange, @Nullable androidx.compose.ui.j_2 modifier, @Nullable String label, @Nullable String placeholder, boolean enabled, boolean readOnly, boolean singleLine, boolean requestFocusOnStart, int minLines, int maxLines, @Nullable m2_2 textStyle, @Nullable androidx.compose.ui.text.input.n0_2 keyboardOptions, @Nullable r1_2 shape, @Nullable TriFunction trailingIcon, @Nullable Composer composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(-960277677);
        int dirty;
        // Each parameter owns a pair of bits. When the caller left a pair at zero, it is filled
        // here; for text that means 4 or 2 from K(text).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.y(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.K(label) ? 2048 : 1024;
        }
        // An omitted parameter gets both of its bits set, for example 0x6000 for placeholder. The
        // skip mask reads only the lower bit, 0x2000, so an omitted parameter always counts as
        // unchanged.
        int placeholderDefault = defaults & 0x10;
        String placeholderValue;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            placeholderValue = placeholder;
        } else if ((changed & 0x6000) == 0) {
            placeholderValue = placeholder;
            dirty |= restartComposer.K(placeholder) ? 16384 : 8192;
        } else {
            placeholderValue = placeholder;
        }
        int enabledDefault = defaults & 0x20;
        // 65536 is the unchanged value for enabled, and it is reused below as the unchanged value
        // for trailingIcon in dirty1.
        int unchangedBit = 65536;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.a(enabled) ? 131072 : 65536;
        }
        // 0x180000, and 0x6000000 below, are set without any check, so those slots always read as
        // unchanged.
        int dirtyWithReadOnly = dirty | 0x180000;
        int readOnlyDefault = defaults & 0x80;
        if (readOnlyDefault != 0) {
            dirtyWithReadOnly = dirty | 0xd80000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyWithReadOnly |= restartComposer.a(readOnly) ? 8388608 : 4194304;
        }
        int dirtyWithFocus = dirtyWithReadOnly | 0x6000000;
        int focusDefault = defaults & 0x200;
        if (focusDefault != 0) {
            dirtyWithFocus = dirtyWithReadOnly | 0x36000000;
        } else if ((changed & 0x30000000) == 0) {
            dirtyWithFocus |= restartComposer.a(requestFocusOnStart) ? 536870912 : 268435456;
        }
        int maxLinesDefault = defaults & 0x800;
        // dirty1 combines the maxLines bits, a fixed 0xd80, and the shape bits. The shape bits are
        // 16384 only when shape was supplied and K(shape) is true, and 8192 otherwise, so an
        // omitted shape reads as unchanged.
        int dirty1 = (maxLinesDefault != 0 ? changed1 | 0x30 : (changed1 & 0x30) == 0 ? changed1 | (restartComposer.d(maxLines) ? 32 : 16) : changed1) | 0xd80
                | ((defaults & 0x4000) == 0 && restartComposer.K(shape) ? 16384 : 8192);
        int trailingIconDefault = defaults & 0x8000;
        if (trailingIconDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= restartComposer.y(trailingIcon) ? 131072 : unchangedBit;
        }
        m2_2 textStyleValue;
        TriFunction trailingIconValue;
        androidx.compose.ui.text.input.n0_2 keyboardOptionsValue;
        r1_2 shapeValue;
        // The body is skipped only when dirtyWithFocus masks to 0x12492492, dirty1 masks to
        // 0x12492 and i() is true. In that case the passed-in values are kept as they are.
        if ((dirtyWithFocus & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && restartComposer.i()) {
            restartComposer.D();
            textStyleValue = textStyle;
            trailingIconValue = trailingIcon;
            keyboardOptionsValue = keyboardOptions;
            shapeValue = shape;
        } else {
            restartComposer.w0();
            TriFunction resolvedTrailingIcon;
            // When bit 0 of changed is set and d0() is false, the values the caller passed are
            // kept and no defaults are applied. AsterTextFieldRecomposer always sets this bit.
            if ((changed & 1) != 0 && !restartComposer.d0()) {
                restartComposer.D();
                textStyleValue = textStyle;
                shapeValue = shape;
                keyboardOptionsValue = keyboardOptions;
                resolvedTrailingIcon = trailingIcon;
            } else {
                // Defaults: placeholder null, enabled true, readOnly false, requestFocusOnStart
                // false, maxLines 7, shape ShapeDefaults.dpShape(12), trailingIcon null.
                if (placeholderDefault != 0) {
                    placeholderValue = null;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                requestFocusOnStart = focusDefault != 0 ? false : requestFocusOnStart;
                maxLines = maxLinesDefault != 0 ? 7 : maxLines;
                textStyleValue = m2_2.b;
                shapeValue = (defaults & 0x4000) != 0 ? ShapeDefaults.dpShape(12) : shape;
                androidx.compose.ui.text.input.m0_2 defaultKeyboardOptions = androidx.compose.ui.text.input.n0_2.a_2.a;
                resolvedTrailingIcon = trailingIconDefault != 0 ? null : trailingIcon;
                keyboardOptionsValue = defaultKeyboardOptions;
                singleLine = true;
            }
            restartComposer.W();
            restartComposer.L(-2020787633);
            // The interaction source is created only while the slot holds the sentinel. This means
            // focusedState reads the same source that is later handed to j0_2.a.
            Object rememberedSource = restartComposer.w();
            Object emptyValue = Composer.a_2.a;
            if (rememberedSource == emptyValue) {
                rememberedSource = new androidx.compose.foundation.interaction.k_2();
                restartComposer.p(rememberedSource);
            }
            androidx.compose.foundation.interaction.j_2 interactionSource = (androidx.compose.foundation.interaction.j_2) rememberedSource;
            restartComposer.V(false);
            t3_2 focusedState = androidx.compose.foundation.interaction.d_2.a(interactionSource, restartComposer, 6);
            // labelFloating is true only when label is non-null and the field is focused or has
            // text. With label "Name" and empty text it is false while unfocused and becomes true
            // as soon as the field is focused or text "a" is typed.
            boolean labelFloating = label != null && ((Boolean) focusedState.getValue() || text.length() > 0);
            long borderColor;
            // readOnly is checked first, so it decides the border color even while the field is
            // focused.
            if (readOnly) {
                restartComposer.L(-2020779283);
                borderColor = restartComposer.M(AsterThemeProviders.colorsLocal).textColors.getError();
                restartComposer.V(false);
            } else if ((Boolean) focusedState.getValue()) {
                restartComposer.L(-2020777297);
                borderColor = restartComposer.M(AsterThemeProviders.colorsLocal).primaryColors.getPrimary();
                restartComposer.V(false);
            } else {
                restartComposer.L(-2020776333);
                restartComposer.V(false);
                borderColor = androidx.compose.ui.graphics.h0_2.f;
            }
            restartComposer.L(-2020774939);
            // The focus requester is remembered in the same way. It is attached to fieldModifier
            // through w_2.a, which is what lets the start effect reach this field.
            Object rememberedRequester = restartComposer.w();
            if (rememberedRequester == emptyValue) {
                rememberedRequester = new androidx.compose.ui.focus.t_2();
                restartComposer.p(rememberedRequester);
            }
            androidx.compose.ui.focus.t_2 focusRequester = (androidx.compose.ui.focus.t_2) rememberedRequester;
            restartComposer.V(false);
            restartComposer.L(-2020773743);
            // The effect key is the constant Unit.INSTANCE, so it never changes between passes.
            // The effect object, which holds focusRequester, is itself remembered.
            if (requestFocusOnStart) {
                Unit effectKey = Unit.INSTANCE;
                restartComposer.L(-2020772323);
                Object rememberedEffect = restartComposer.w();
                if (rememberedEffect == emptyValue) {
                    rememberedEffect = new AsterTextFieldKt$AsterTextField$1$1(focusRequester, null);
                    restartComposer.p(rememberedEffect);
                }
                Function2 focusEffect = (Function2) rememberedEffect;
                restartComposer.V(false);
                androidx.compose.runtime.r0_2.d(restartComposer, effectKey, focusEffect);
            }
            restartComposer.V(false);
            androidx.compose.ui.j_2 clipped = androidx.compose.ui.draw.h_2.a(modifier, shapeValue);
            androidx.compose.runtime.p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            // The modifier chain is built from the inside out. First the caller's modifier goes
            // through h_2.a with shapeValue, then BackgroundKt.b adds interactiveBg, then n_2.a
            // adds width 1 with borderColor and the same shape. After that come SizeKt.f with 48,
            // d2.g with 12 and 6, and last the focus requester.
            androidx.compose.ui.j_2 fieldModifier = androidx.compose.ui.focus.w_2.a(d2.g(SizeKt.f(androidx.compose.foundation.n_2.a(1,
                    borderColor, BackgroundKt.b(clipped, ((AsterColorScheme) restartComposer.M(colorsLocal)).backgroundColors.getInteractiveBg(), k1_2.a), shapeValue), 48, 0.0F, 2), 12, 6), focusRequester);
            // body2 is passed through v0_2.a with textColors primary, and the cursor uses the
            // primary brand color.
            androidx.compose.ui.text.v0_2 fieldTextStyle = androidx.compose.ui.text.v0_2.a(restartComposer.M(AsterThemeProviders.typographyLocal).body2,
                    ((AsterColorScheme) restartComposer.M(colorsLocal)).textColors.getPrimary(), 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            s1_2 cursorBrush = new s1_2(((AsterColorScheme) restartComposer.M(colorsLocal)).primaryColors.getPrimary());
            n2 fieldOptions = new n2(minLines, maxLines, 115);
            trailingIconValue = resolvedTrailingIcon;
            // The slot receives trailingIconValue, labelFloating, label, text and placeholderValue
            // in that order. This puts the current text into its hintText field and the
            // placeholder into its errorText field.
            ComposableLambdaImpl decoration = androidx.compose.runtime.internal.l_2.c(82380624,
                    new AsterTextFieldSlot(trailingIconValue, labelFloating, label, text, placeholderValue), restartComposer);
            // text and onValueChange are also the first two arguments of j0_2.a, so their bits,
            // masked by 0x7e, keep their positions. Two further slots are taken from
            // dirtyWithFocus shifted right by 6.
            int shiftedDirty = dirtyWithFocus >> 6;
            androidx.compose.foundation.text.j0_2.a(text, onValueChange, fieldModifier, enabled, fieldTextStyle, fieldOptions, textStyleValue, singleLine, 0, 0, keyboardOptionsValue, null, interactionSource, cursorBrush,
                    decoration, restartComposer, dirtyWithFocus & 0x7e | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000 | 0xc00000 | dirtyWithFocus & 0xe000000, 199728, 5632);
        }
        // The recomposer receives the resolved values, such as placeholderValue, textStyleValue
        // and shapeValue, but the original changed, changed1 and defaults. The default bits are
        // therefore applied again on the rerun.
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            scope.d = new AsterTextFieldRecomposer(text, onValueChange, modifier, label, placeholderValue, enabled, readOnly, singleLine, requestFocusOnStart, minLines, maxLines, textStyleValue, keyboardOptionsValue, shapeValue, trailingIconValue, changed, changed1, defaults);
        }
    }
}
