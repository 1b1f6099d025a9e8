/*
 * Draws a tag: a row with a background, clipped to the theme's small radius, sized to its
 * content's maximum intrinsic width and to the size variant's height. It holds the text in up to
 * two lines. Colors come from the type and height, padding and text style come from the size. The
 * mask from `changed` decides whether only `D()` runs. Either way a restart callback with the
 * arguments is stored on the scope from `X()`.
 */
package com.landaza.ui.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import checks.Preconditions;
import textstyle.TextOverflowOption;
import app.theme2.AsterShapes;
import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsterTagKt {
    /**
     * Tag component displaying a colored chip with text content.
     *
     * @param text The text to display
     * @param modifier Modifier for the tag
     * @param type Visual style type
     * @param size Size variant
     */
    public static final void AsterTag(@NotNull String text, @Nullable androidx.compose.ui.j_2 modifier,
            @Nullable AsterTagType type, @Nullable AsterTagSize size, @Nullable androidx.compose.runtime.k_2 composer,
            int changed) {
        androidx.compose.runtime.m_2 restartComposer = composer.h(700592507);
        // 0x30 is always ORed in, so the modifier is never checked and always counts as unchanged.
        int dirty = ((changed & 6) == 0 ? (restartComposer.K(text) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.K(type) ? 256 : 128;
        }
        // 0x36000 sets fixed bits above the size slot. The skip test below expects the 0x10000 bit
        // among them.
        int dirtyWithSize = ((changed & 0xc00) == 0 ? dirty | (restartComposer.K(size) ? 2048 : 1024) : dirty)
                | 0x36000;
        androidx.compose.ui.j_2 usedModifier;
        // 74898 is 0x12492: text 2, modifier 16, type 128, size 1024 and the fixed 0x10000. Only
        // then, with `i()` true, does `D()` alone run.
        if ((0x12493 & dirtyWithSize) == 74898 && restartComposer.i()) {
            restartComposer.D();
            usedModifier = modifier;
        } else {
            // `dirtyWithSize >> 6 & 0xe` moves the type's 0x180 bits into the first slot. Example:
            // 0x100 becomes 4.
            AsterTagColors mergedColors = type.resolve(restartComposer, dirtyWithSize >> 6 & 0xe);
            IntrinsicSize maxSize = IntrinsicSize.Max;
            androidx.compose.ui.j_2.a_2 emptyModifier = androidx.compose.ui.j_2.a_2.a;
            // A null modifier falls back to the empty modifier here. The captured `usedModifier`
            // still holds the original, possibly null, value.
            androidx.compose.ui.j_2 sizedBackground = SizeKt.a(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(
                    IntrinsicKt.b(modifier != null ? modifier : emptyModifier, maxSize),
                    restartComposer.M(AsterThemeProviders.shapeTokensLocal).radiusSm),
                    mergedColors.background, k1_2.a), Float.NaN, size.getHeight());
            // Shifting by 9 moves the size's 0xc00 bits into the first slot. Example: 0x800
            // becomes 4. The result is passed to both size lookups.
            int sizeChanged = dirtyWithSize >> 9 & 0xe;
            androidx.compose.ui.j_2 padded = d2.h(sizedBackground,
                    size.horizontalPadding(restartComposer, sizeChanged), 0.0F, 2);
            androidx.compose.foundation.layout.f_2.j startArrangement = androidx.compose.foundation.layout.f_2.a;
            // Items in the row are spaced by the theme's `space3xs`.
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(
                    restartComposer.M(AsterThemeProviders.spacingLocal).space3xs),
                    androidx.compose.ui.d_2.a_2.k, restartComposer, 48);
            int compositeKeyHash = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            androidx.compose.ui.j_2 materializedModifier = ComposedModifierKt.c(restartComposer, padded);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, rowPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            // This keyed group is opened and closed right away with nothing in it.
            restartComposer.L(897092253);
            restartComposer.V(false);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // 1.0F is positive, so the check above always passes. The text takes the remaining
            // width with the false flag.
            q1_2 weight = new q1_2(1.0F, false);
            androidx.compose.ui.text.TextStyle textStyle = size.textStyle(restartComposer, sizeChanged);
            x6_2.b(text, weight, mergedColors.content, 0L, null, 0L, new TextOverflowOption(3), 0L, 2, false, 1, 0,
                    null, textStyle, restartComposer, dirtyWithSize & 0xe, 3120, 54776);
            restartComposer.L(897108861);
            restartComposer.V(false);
            restartComposer.V(true);
            usedModifier = modifier;
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // The callback captures `modifier` as passed, not the empty-modifier fallback.
            scope.d = new AsterTagLambda(text, usedModifier, type, size, changed);
        }
    }
}
