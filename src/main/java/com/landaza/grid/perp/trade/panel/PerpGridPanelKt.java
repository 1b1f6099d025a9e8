/*
 * Composes the grid panel card: a column styled with the theme's radiusXl shape and surface color
 * that holds either the automatic parameters form or the manual price-range form. PerpGridPanel
 * packs a flag for each argument into dirty, and reaches D() instead of building when every check
 * comes back false. Otherwise it sets up the column node and routes to the form matching mode,
 * remapping the flags to that form's parameter order. Afterwards it stores a PanelContentLambda
 * with the same arguments so the panel can run again.
 */
package com.landaza.grid.perp.trade.panel;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.node.ComposeUiNode;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;
import com.landaza.grid.perp.trade.RecommendationState;
import com.landaza.grid.perp.trade.panel.shared.TextContextMenuParams;
import theme.AppShapes;
import colors.AppColorScheme;
import theme.AppThemeProviders;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds PerpGridPanel, the rounded surface card that shows the automatic or the manual grid form
 * depending on mode.
 */
public final class PerpGridPanelKt {
    public static final void PerpGridPanel(@NotNull final PerpGridPanelMode mode, @NotNull final RecommendationState tradeState, @NotNull final PerpGridFormState state, @NotNull final PerpGridFormDerived stats, @Nullable final PerpGridSymbolQuote tradeInfo, @NotNull final String chartInterval, @NotNull final PerpGridPanelGate ui, @NotNull final PerpGridPanelCallbacks callbacks, @NotNull final TradePanelCallbacks sd, @NotNull final TextContextMenuParams shared, @Nullable Modifier modifier, @Nullable Composer composer, final int changed) {
        ComposerImpl composerImpl = composer.h(-236348520);
        // Per-parameter flags telling whether each argument changed since the last composition.
        int dirty = changed | (composerImpl.K(mode) ? 4 : 2) | (composerImpl.K(tradeState) ? 32 : 16) | (composerImpl.K(state) ? 256 : 128) | (composerImpl.K(stats) ? 2048 : 1024)
                | (composerImpl.y(tradeInfo) ? 16384 : 8192) | (composerImpl.K(chartInterval) ? 131072 : 65536) | (composerImpl.K(ui) ? 1048576 : 524288)
                | (composerImpl.K(callbacks) ? 8388608 : 4194304) | (composerImpl.K(sd) ? 67108864 : 33554432)
                | (composerImpl.K(shared) ? 536870912 : 268435456);
        // The modifier is checked separately and kept out of dirty. It contributes 4 when K
        // returns true and 2 otherwise.
        int modifierDirty = !composerImpl.K(modifier) ? 2 : 4;
        // The mask 0x12492493 keeps bit 0 plus the lower flag of each argument (2, 16, 128, up to
        // 268435456), and 306783378 is that mask without bit 0. The D() path therefore needs bit 0
        // clear and every argument to have added its lower value, plus modifierDirty of 2 and i()
        // true. Example: if only K(state) is true and changed lacks 128, dirty holds 256 instead
        // of 128, bit 7 is missing, and the card is built.
        if ((0x12492493 & dirty) == 306783378 && (modifierDirty & 3) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            // The card modifier starts from the caller's modifier and adds the radiusXl shape
            // token and the surface background color, both read from AppThemeProviders locals.
            Modifier backgroundModifier = BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.c(modifier, 1.0f), ((AppShapes) composerImpl.M(AppThemeProviders.shapeTokensLocal)).radiusXl), ((AppColorScheme) composerImpl.M(AppThemeProviders.colorsLocal)).backgroundColors.surface, k1_2.a);
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier composedModifier = ComposedModifierKt.c(composerImpl, backgroundModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            composerImpl.B();
            // S picks between creating the node through the ComposeUiNode constructor and calling
            // n(). Exactly one of them runs before the x3_2 setters.
            if (composerImpl.S) {
                composerImpl.C(constructor);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            x3_2.a(composerImpl, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(composerImpl, ComposeUiNode.Companion.h);
            x3_2.d(composerImpl, composedModifier, ComposeUiNode.Companion.d);
            // Only AUTO and MANUAL have branches; any other value reaches the default and throws.
            // Each branch has its own L key and is closed with V(false) before the shared V(true).
            switch (mode) {
                case AUTO:
                    composerImpl.L(-1151439826);
                    // Shifting by 3 drops mode's bits so tradeState's flags fill the first slot,
                    // and 0x3ffffe keeps bits 1 to 21 (tradeState through callbacks) while
                    // clearing bit 0. shared sits at bits 28 to 30, so dirty >> 6 & 0x1c00000
                    // moves it to bits 22 to 24, the eighth slot. This skips sd, which this form
                    // does not take.
                    PerpGridParamsPanel.PerpGridParamsContent(tradeState, state, stats, tradeInfo, chartInterval, ui, callbacks, shared, null, composerImpl, dirty >> 3 & 0x3ffffe | 0x1c00000 & dirty >> 6);
                    composerImpl.V(false);
                    break;
                case MANUAL:
                    composerImpl.L(-1151427743);
                    // Shifting by 6 drops mode and tradeState so state comes first. Mask 0x1f8fffe
                    // keeps bits 1 to 15 (state through ui) and 19 to 24 (sd and shared) but
                    // clears 16 to 18. Those bits are where callbacks' flags would land, and here
                    // that slot holds the Ready boolean computed in this call. callbacks is not
                    // passed to this form.
                    PerpGridPriceRangeKt.GridFormContent(state, stats, tradeInfo, chartInterval, ui, tradeState instanceof RecommendationState.Ready, sd, shared, null, composerImpl, dirty >> 6 & 0x1f8fffe);
                    composerImpl.V(false);
                    break;
                default:
                    throw android.support.v4.media.session.b_2.u(-1151441094, composerImpl, false);
            }
            composerImpl.V(true);
        }
        // When X() returns a scope, a PanelContentLambda with every argument is stored in it, and
        // its invoke calls PerpGridPanel again with those same values.
        k2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new PanelContentLambda(mode, tradeState, state, stats, tradeInfo, chartInterval, ui, callbacks, sd, shared, modifier, changed);
        }
    }
}
