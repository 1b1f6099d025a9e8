/*
 * Draws a title text and a subtitle text side by side in one layout node, with a weight-1.0F
 * element between them. TitleSubtitleRow folds its argument checks into a bit field, then either
 * skips or resolves theme colors. It then emits the node and both texts, and finally stores a
 * TextItemLambda holding every argument on the result of h.X().
 */
package com.landaza.compose.components.common;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import checks.Preconditions;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.theme3.AsterColorScheme;

import app.theme2.AsterThemeProviders;

/**
 * 标题副标题行
 */
public final class TitleSubtitleRowKt {
    public static final void TitleSubtitleRow(@Nullable Modifier modifier, @NotNull String title, @NotNull String subtitle, long titleColor, @Nullable v0_2 textModifiers, long subtitleColor, @Nullable v0_2 subTextModifiers, @Nullable Composer composer, int i, int i2) {
        ComposerImpl h = composer.h(1025962144);
        int i3 = i | (h.K(title) ? 32 : 16) | (h.K(subtitle) ? 256 : 128) | 0x400 | (h.K(textModifiers) ? 16384 : 8192);
        int subtitleColorDirty;
        // When bit 0x20 of i2 marks subtitleColor (parameter index 5) as defaulted, h.e is never
        // called and the lower value 65536 is used.
        if ((i2 & 0x20) == 0 && h.e(subtitleColor)) {
            subtitleColorDirty = 131072;
        } else {
            subtitleColorDirty = 65536;
        }
        // i3 sets the higher of two bits when h.K is true (title 32, subtitle 256, textModifiers
        // 16384) and the lower otherwise, and 0x400 for titleColor is always set. 0x92493 covers
        // bits 0, 1, 4, 7, 10, 13, 16 and 19, so the skip test against 0x92492 needs bit 0 clear
        // and every checked argument on its lower value.
        int i4 = i3 | subtitleColorDirty | (h.K(subTextModifiers) ? 1048576 : 524288);
        // Nothing changed since the last composition: skip
        if ((0x92493 & i4) == 599186 && h.i()) {
            h.D();
        } else {
            h.w0();
            int i5;
            if ((i & 1) != 0 && !h.d0()) {
                h.D();
                // ~0x1c00 clears bits 10 to 12, the titleColor slot, and ~0x71c00 also clears bits
                // 16 to 18, the subtitleColor slot. Here neither color is replaced, even when i2
                // marks it as defaulted.
                i5 = i4 & ~0x1c00;
                if ((i2 & 0x20) != 0) {
                    i5 = i4 & ~0x71c00;
                }
            } else {
                // Default colors from the theme
                p0_2 colorsLocal = AsterThemeProviders.localColors;
                // In this branch titleColor becomes the theme's tertiary text color when bit 0x8
                // in i2 marks it as not given.
                if ((i2 & 0x8) != 0) {
                    titleColor = ((AsterColorScheme) h.M(colorsLocal)).textColors.getThird();
                }
                i5 = i4 & ~0x1c00;
                if ((i2 & 0x20) != 0) {
                    subtitleColor = ((AsterColorScheme) h.M(colorsLocal)).textColors.getPrimary();
                    i5 = i4 & ~0x71c00;
                }
            }
            h.W();
            androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
            r2_2 measurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.a, centerVertically, h, 48);
            int compositeKeyHash = Long.hashCode(h.T);
            b2_2 currentCompositeKeyHash = h.Q();
            Modifier materializeModifier = ComposedModifierKt.c(h, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // The node is built from nodeFactory only while h.S is true, otherwise h.n() runs. The
            // setters follow in a fixed order (measure policy, local map, key hash, init,
            // modifier), and h.V(true) closes the node.
            h.B();
            if (h.S) {
                h.C(nodeFactory);
            } else {
                h.n();
            }
            x3_2.d(h, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(h, currentCompositeKeyHash, ComposeUiNode.Companion.e);
            x3_2.a(h, compositeKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(h, ComposeUiNode.Companion.h);
            x3_2.d(h, materializeModifier, ComposeUiNode.Companion.d);
            // i5 >> 3 & 0x38e moves title's bits 4 to 6 down to 1 to 3 and titleColor's bits 10 to
            // 12 to 7 to 9. i5 << 6 & 0x380000 moves textModifiers' bits 13 to 15 to 19 to 21.
            x6_2.b(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textModifiers, h, i5 >> 3 & 0x38e,
                    i5 << 6 & 0x380000, 65530);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            x2_2.a(h, new q1_2(1.0F, true));
            // Same placement for the subtitle: bits 7 to 9 go to 1 to 3, subtitleColor's 16 to 18
            // go to 7 to 9, and subTextModifiers' 19 to 21 stay put.
            x6_2.b(subtitle, null, subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subTextModifiers, h,
                    i5 >> 6 & 0xe | i5 >> 9 & 0x380, i5 & 0x380000, 65530);
            h.V(true);
        }
        k2_2 x = h.X();
        if (x != null) {
            // modifier is cast to androidx.compose.ui.j_2 here, and i and i2 are stored as
            // received rather than the computed i5.
            x.d = new TextItemLambda((androidx.compose.ui.j_2) modifier, title, subtitle, titleColor, textModifiers, subtitleColor, subTextModifiers, i, i2);
        }
    }
}
