/*
 * Holds two composables. PositionSettingsScreen wraps PositionSettingsContent in AppTheme and then
 * stores IndexedLambda kind 0 so the same screen runs again on restart. PositionSettingRow shows
 * one switch whose checked value lives in a MutableState seeded from enabled, toggled through a
 * remembered ChartSelectionHandler. Both fold their arguments into flags before deciding whether
 * to skip.
 */
package com.landaza.futures.preference;

import androidx.compose.material.u2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.landaza.compose.components.chart.ChartSelectionHandler;

import app.compose4.SettingsComponents;
import theme.ThemeProviders;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class PositionSettingsKt {
    public static final void PositionSettingsScreen(@Nullable Function0 onDismiss, @Nullable Composer composer,
            int changed) {
        ComposerImpl restartComposer = composer.h(849445711);
        // onDismiss adds 4 or 2. For example, with changed 0 and y returning false, the value is
        // 2, which lets i() decide the skip. With 4, 4 & 3 is 0, so the screen is always built.
        if ((((restartComposer.y(onDismiss) ? 4 : 2) | changed) & 3) == 2 && restartComposer.i()) {
            restartComposer.D();
        } else {
            ThemeProviders.AppTheme(false,
                    androidx.compose.runtime.internal.l_2.c(1847389239, new PositionSettingsContent(onDismiss), restartComposer),
                    restartComposer, 48);
        }
        RecomposeScopeImpl scopeUpdateScope = restartComposer.X();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new IndexedLambda(changed, 0, onDismiss);
        }
    }

    public static final void PositionSettingRow(String title, String tips, boolean enabled,
            Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(1303497997);
        int dirty = changed | (restartComposer.K(title) ? 4 : 2) | (restartComposer.K(tips) ? 32 : 16)
                | (restartComposer.a(enabled) ? 256 : 128);
        // title adds 4 or 2, tips adds 32 or 16, and enabled adds 256 or 128, while
        // onCheckedChange adds nothing. Masking with 0x493 gives 1170 only with the three lower
        // values (2, 16, 128), bit 1024 set by changed, and bit 0 clear.
        if ((dirty & 0x493) == 1170 && restartComposer.i()) {
            restartComposer.D();
        } else {
            restartComposer.L(-1361678136);
            Object rememberedValue = restartComposer.w();
            Composer.Companion.a empty = Composer.Companion.a;
            if (rememberedValue == empty) {
                // The MutableState is created from enabled only when nothing has been stored yet.
                // A later call with a different enabled leaves the stored state as it was.
                rememberedValue = androidx.compose.runtime.i_2.h(enabled);
                restartComposer.p(rememberedValue);
            }
            MutableState checkedState = (MutableState) rememberedValue;
            restartComposer.V(false);
            boolean booleanValue = (Boolean) checkedState.getValue();
            // The switch is only interactive when a handler is given
            boolean switchEnabled = onCheckedChange != null;
            restartComposer.L(-1361671123);
            Object rememberedHandler = restartComposer.w();
            if (rememberedHandler == empty) {
                // The handler is built once from the first onCheckedChange and checkedState.
                // onCheckedChange may be null, as it is for the close-position row.
                rememberedHandler = new ChartSelectionHandler(onCheckedChange, (androidx.compose.runtime.n1_2) checkedState, 1);
                restartComposer.p(rememberedHandler);
            }
            Function1 onToggle = (Function1) rememberedHandler;
            restartComposer.V(false);
            // Only title's bits (dirty & 0xe) and tips's bits shifted left by 9 are passed on. For
            // example, 32 becomes 16384 and 16 becomes 8192, both inside 0xe000.
            SettingsComponents.SwitchRow(title, booleanValue, onToggle, null, tips, switchEnabled, restartComposer,
                    dirty & 0xe | dirty << 9 & 0xe000, 8);
        }
        RecomposeScopeImpl scopeUpdateScope = restartComposer.X();
        if (scopeUpdateScope != null) {
            // u2_2 receives the original arguments and changed, not dirty.
            scopeUpdateScope.d = new u2_2(title, tips, enabled, onCheckedChange, changed, 1);
        }
    }
}
