/*
 * Draws caller content inside a box styled from theme locals. The modifier gets a size call with
 * fraction 1.0, a corner value from ShapeTokens.radiusLg and the surface background color from
 * AppColorScheme. BackgroundBox builds a dirty bit mask from its inputs, then either skips the
 * body or emits a ComposeUiNode and runs content in it. Finally it registers a
 * BackgroundBoxContentLambda so the same arguments can be replayed.
 */
package com.landaza.grid.perp.detail;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import colors.AppColorScheme;

import theme.ShapeTokens;
import theme.ThemeLocals;

public final class BackgroundBoxKt {
    public static final void BackgroundBox(@Nullable Modifier modifier, @NotNull ComposableLambdaImpl content,
            @Nullable Composer composer, int changed, int changedDefault) {
        ComposerImpl restartComposer = composer.h(-2040704667);
        // Bit 0 of changedDefault selects the default modifier. In that case dirty gets bits 1–2
        // (value 6) set, and the modifier argument is replaced below.
        int useDefaultModifier = changedDefault & 1;
        int dirty;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Content's flags use bits 4–5 (mask 0x30). If the caller supplied neither bit, y(content)
        // adds 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.y(content) ? 32 : 16;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, so 18 requires bits 1 and 4 set and bit 0 clear.
        // Example: changed 0, K false and y false give dirty 2 | 16 = 18, and the body is skipped
        // when i() is also true.
        if ((dirty & 0x13) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion.a;
            }
            Modifier backgroundModifier = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.c(modifier, 1.0F),
                    ((ShapeTokens) restartComposer.M(ThemeLocals.shapeTokensLocal)).radiusLg),
                    ((AppColorScheme) restartComposer.M(ThemeLocals.colorsLocal)).backgroundColors.surface, k1_2.a);
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b,
                    androidx.compose.ui.d_2.a_2.m, restartComposer, 0);
            int hashCode = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            Modifier materializedModifier = ComposedModifierKt.c(restartComposer, backgroundModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(factory);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materializedModifier, ComposeUiNode.Companion.d);
            // Shifting right by 3 and masking with 0xe moves content's bits 4–5 down to bits 1–2.
            // For dirty 38 (bits 1, 2 and 5), 38 >> 3 = 4 and 4 & 14 = 4.
            content.invoke(restartComposer, Integer.valueOf(dirty >> 3 & 0xe));
            restartComposer.V(true);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            // The replay keeps the original changed value, not dirty, together with the unchanged
            // changedDefault. A replay therefore takes the default-modifier branch again whenever
            // the first call did.
            recomposeScope.d = new BackgroundBoxContentLambda(modifier, content, changed, changedDefault);
        }
    }
}
