/*
 * Calls i0_2.a with a shape from ShapeDefaults.dpShape(16), a modifier that carries the padding,
 * and a lambda wrapping a PositionActionHandler that holds the content and colours picked from the
 * app theme. Enabled is tracked in mask field 6, padding in 48 and content in 384. Bit 1 of
 * defaults gives zero padding, and a SwitchableLambda with class id 0 replays the call from the
 * scope.
 */
package entry;

import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.g2_2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.m_2;

import app.compose.shape.ShapeDefaults;

import com.landaza.futures.common.funds.positions.PositionActionHandler;
import com.valtatix.appkit.ui.components.internal.commons.i0_2;

import theme.AppTheme;
import theme.AppThemeLocals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EntryContainerComposables {
    public static final void entryContainer(boolean enabled, @Nullable g2_2 paddingValues, @NotNull ComposableLambdaImpl content, @Nullable Composer composer, int changed, int defaults) {
        int dirty;
        m_2 restartComposer = composer.h(354927301);
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.a(enabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        g2_2 padding = paddingValues;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.K(paddingValues) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.y(content) ? 256 : 128;
        }
        // 147 is 128|16|2|1, so the test is false only when bit 0 is clear and all three fields
        // hold their 2-valued bit.
        if (restartComposer.o(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 2) != 0) {
                float zero = 0;
                // Defaulted padding is zero on all four sides.
                padding = new i2_2(zero, zero, zero, zero);
            }
            long background;
            long textColor;
            long secondaryColor;
            // Enabled entries take the background and the primary and secondary foreground
            // colours. Disabled ones keep the background and use the theme's disabled colour for
            // both foregrounds.
            if (enabled) {
                // Each colour branch sits between L with its own key and a closing V(false).
                restartComposer.L(-569987161);
                background = restartComposer.M(AppThemeLocals.localAppTheme).background;
                textColor = restartComposer.M(AppThemeLocals.localAppTheme).foreground.primary;
                secondaryColor = restartComposer.M(AppThemeLocals.localAppTheme).foreground.secondary;
                restartComposer.V(false);
            } else {
                restartComposer.L(-569801161);
                background = restartComposer.M(AppThemeLocals.localAppTheme).background;
                textColor = restartComposer.M(AppThemeLocals.localAppTheme).disabled;
                secondaryColor = restartComposer.M(AppThemeLocals.localAppTheme).disabled;
                restartComposer.V(false);
            }
            // The arguments go in background, text, secondary order to match the EntryColors
            // constructor.
            EntryColors entryColors = new EntryColors(background, textColor, secondaryColor);
            i0_2.a(ShapeDefaults.dpShape(16), d2.e(androidx.compose.ui.j_2.a_2.a, padding), androidx.compose.runtime.internal.l_2.c(1312838779, new PositionActionHandler(12, content, entryColors), restartComposer), restartComposer, 384, 0);
        } else {
            restartComposer.D();
        }
        k2_2 scope = restartComposer.X();
        if (scope != null) {
            // The captured padding is the zero default when that branch ran; defaults still
            // carries bit 1, so the replay rebuilds it anyway.
            scope.d = new SwitchableLambda(enabled, padding, content, changed, defaults);
        }
    }
}
