/*
 * Composes a small line chart of a list of numbers that an animation reveals from left to right.
 * MiniLineChart stores a non-empty form of the values, an Animatable starting at 0, and an effect
 * keyed on those values. It also builds a LineChartDrawer2 from the values, the Animatable and the
 * theme's primary colour. It then passes the drawer and the modifier to
 * androidx.compose.foundation.w_2.a, and registers a MiniLineChartLambda so the call can be
 * repeated.
 */
package com.landaza.compose.components.chart;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.ui.Modifier;

import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MiniLineChartKt {
    public static final void MiniLineChart(@NotNull List values, @Nullable Modifier modifier, boolean animate,
            int durationMillis, @Nullable Composer parentComposer, int changed) {
        m_2 composer = parentComposer.h(1290880528);
        // values occupies bits 0-2 of the changed word and modifier bits 3-5. 0xd80 fills the
        // animate and durationMillis slots with 6, so those two are never queried.
        int dirty = (composer.y(values) ? 4 : 2) | changed;
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.K(modifier) ? 32 : 16) : dirty) | 0xd80;
        // The body is skipped only when the values and modifier slots both hold 2 (no change
        // reported), bit 0 is clear, and composer.i() returns true.
        if ((dirtyAll & 0x493) == 1170 && composer.i()) {
            composer.D();
        } else {
            long lineColor = composer.M(AsterThemeProviders.colorsLocal).primaryColors.getPrimary();
            composer.L(514699601);
            boolean valuesChanged = composer.K(values);
            Object cachedValues = composer.w();
            Object empty = Composer.Companion.a;
            if (valuesChanged || cachedValues == empty) {
                // An empty series is drawn as a single zero point
                if (values.isEmpty()) {
                    // The replacement list is stored through composer.p and reused until
                    // composer.K(values) reports a change.
                    cachedValues = Collections.singletonList(0.0F);
                } else {
                    cachedValues = values;
                }
                composer.p(cachedValues);
            }
            List chartValues = (List) cachedValues;
            Object cachedProgress = androidx.core.view.e_2.l(514702371, composer, false);
            if (cachedProgress == empty) {
                cachedProgress = androidx.compose.animation.core.b_2.a(0.0F);
                composer.p(cachedProgress);
            }
            Animatable animatable = (Animatable) cachedProgress;
            composer.V(false);
            composer.L(514705093);
            boolean animatableChanged = composer.y(animatable);
            Object cachedEffect = composer.w();
            if (animatableChanged || cachedEffect == empty) {
                // The effect is built with true and 600 whatever animate and durationMillis were
                // passed, and it is handed to r0_2.d with chartValues as its key.
                cachedEffect = new MiniLineChartKt$MiniLineChart$1$1(true, animatable, 600, null);
                composer.p(cachedEffect);
            }
            Function2 effectBlock = (Function2) cachedEffect;
            composer.V(false);
            r0_2.d(composer, chartValues, effectBlock);
            composer.L(514713866);
            boolean changedInstance = composer.y(chartValues) | composer.y(animatable) | composer.e(lineColor);
            Object cachedDrawer = composer.w();
            if (changedInstance || cachedDrawer == empty) {
                cachedDrawer = new LineChartDrawer2(chartValues, animatable, lineColor);
                composer.p(cachedDrawer);
            }
            Function1 function1 = (Function1) cachedDrawer;
            composer.V(false);
            // The modifier's slot bits, shifted down by 3, are forwarded as the flags for w_2.a.
            androidx.compose.foundation.w_2.a(modifier, function1, composer, dirtyAll >> 3 & 0xe);
            // Only the drawing branch sets these to true and 600, so after it runs the restart
            // block carries those values rather than the received arguments.
            animate = true;
            durationMillis = 600;
        }
        k2_2 restartScope = composer.X();
        if (restartScope != null) {
            // The restart lambda keeps the incoming changed word, not dirtyAll.
            restartScope.d = new MiniLineChartLambda(values, modifier, animate, durationMillis, changed);
        }
    }
}
