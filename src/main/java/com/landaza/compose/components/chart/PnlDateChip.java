/*
 * Composes a clickable chip: a row with the icon_pnl_cal drawable and a chevron drawable, both
 * tinted with the theme's secondary text color, on a dpShape(6) clip filled with the theme's
 * interactive01 background. DateChip first folds changed and defaults into a flags mask. When that
 * mask and i() allow it, it calls D and skips the row. Either way, the handle returned by X()
 * receives a ComponentLambda carrying the arguments.
 */
package com.landaza.compose.components.chart;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.theme3.AsterColorScheme;
import resources.ImageResources;
import app.compose.shape.ShapeDefaults;
import app.compose.shape.ShapeSet;
import app.theme2.AsterThemeProviders;

import com.landaza.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PnlDateChip {
    public static final void DateChip(
            @NotNull Function0<Unit> onClick,
            @Nullable Modifier modifier,
            @Nullable String contentDescription,
            @Nullable Composer composer,
            int changed,
            int defaults) {
        ComposerImpl startRestartGroup = composer.h(-1461592030);
        int dirty;
        if ((changed & 6) == 0) {
            // When both bits of 6 are clear in changed, the onClick bits are computed as 4 when
            // y(onClick) is true and 2 otherwise, then or-ed with changed. For example, changed 0
            // with y true gives dirty 4. Otherwise changed is taken as is.
            dirty = (startRestartGroup.y(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = dirty | 0x30;
        // Bit 4 of defaults marks contentDescription as defaulted. The 0x180 bits are then forced
        // on (0x1b0 is 0x180 | 0x30), and description is replaced by null before composing.
        int descriptionDefaulted = defaults & 4;
        String description;
        if (descriptionDefaulted != 0) {
            flags = dirty | 0x1b0;
            description = contentDescription;
        } else if ((changed & 0x180) == 0) {
            description = contentDescription;
            flags |= startRestartGroup.K(contentDescription) ? 256 : 128;
        } else {
            description = contentDescription;
        }
        Modifier usedModifier;
        // 0x93 is 0x80 | 0x10 | 0x02 | 0x01 and 146 is 0x92, so the test holds only with bits
        // 0x80, 0x10 and 0x02 set and 0x01 clear. For example, flags 0xB2 passes, while 0xB4 gives
        // 0x90 and fails.
        if ((flags & 0x93) == 146 && startRestartGroup.i()) {
            startRestartGroup.D();
            usedModifier = modifier;
        } else {
            if (descriptionDefaulted != 0) {
                description = null;
            }
            ShapeSet shape = ShapeDefaults.dpShape(6);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier clipped = androidx.compose.ui.draw.h_2.a(companion, shape);
            p0_2 colorsLocal = AsterThemeProviders.colorsLocal;
            Modifier clickable = b0_2.d(15, BackgroundKt.b(clipped,
                    ((AsterColorScheme) startRestartGroup.M(colorsLocal)).backgroundColors.getInteractive01(), k1_2.a), null,
                    onClick, false);
            float smallPadding = 4;
            Modifier padding = d2.i(clickable, 8, smallPadding, smallPadding, smallPadding);
            r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(2),
                    androidx.compose.ui.d_2.a_2.k, startRestartGroup, 54);
            int compoundKeyHash = Long.hashCode(startRestartGroup.T);
            b2_2 currentCompositionLocalMap = startRestartGroup.Q();
            Modifier materialize = ComposedModifierKt.c(startRestartGroup, padding);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            startRestartGroup.B();
            if (startRestartGroup.S) {
                startRestartGroup.C(constructor);
            } else {
                startRestartGroup.n();
            }
            x3_2.d(startRestartGroup, rowMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(startRestartGroup, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            x3_2.a(startRestartGroup, compoundKeyHash, ComposeUiNode.Companion.g);
            x3_2.c(startRestartGroup, ComposeUiNode.Companion.h);
            x3_2.d(startRestartGroup, materialize, ComposeUiNode.Companion.d);
            Painter painterResource = ImageResources.painterResource(R.drawable.icon_pnl_cal, 0, startRestartGroup);
            long calendarTint = ((AsterColorScheme) startRestartGroup.M(colorsLocal)).textColors.getSecondary();
            // flags >> 3 & 0x70 moves the description bits from 0x380 down to 0x70 and or-s them
            // onto 0x188. For example, flags 0x1b0 gives 0x36 & 0x70 = 0x30, so the mask is 0x1B8.
            o1_2.a(painterResource, description, SizeKt.j(companion, 14), calendarTint, startRestartGroup,
                    0x188 | flags >> 3 & 0x70, 0);
            Painter painterResource2 = ImageResources.painterResource(R.drawable.icon_chevron_right_arrow, 0,
                    startRestartGroup);
            long chevronTint = ((AsterColorScheme) startRestartGroup.M(colorsLocal)).textColors.getSecondary();
            // The chevron gets a null description and the fixed mask 440, which is 0x1B8: the same
            // value the calendar icon gets when its description bits are 0x180.
            o1_2.a(painterResource2, null, SizeKt.j(companion, 12), chevronTint, startRestartGroup, 440, 0);
            startRestartGroup.V(true);
            usedModifier = companion;
        }
        // X() may return null, and then nothing is stored. After composing, usedModifier is
        // Modifier.Companion.a rather than the caller's modifier. The lambda gets the original
        // changed and defaults, not the computed flags.
        k2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComponentLambda(onClick, usedModifier, description, changed, defaults);
        }
    }
}
