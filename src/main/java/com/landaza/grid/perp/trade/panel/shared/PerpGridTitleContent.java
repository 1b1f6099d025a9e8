/*
 * Draws the symbol of a captured PerpGridSymbolQuote as text, using the body2 typography and the
 * primary text color that the composer reads from AppThemeProviders.
 */
package com.landaza.grid.perp.trade.panel.shared;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.v0_2;

import colors.AppColorScheme;

import com.landaza.grid.perp.trade.PerpGridSymbolQuote;

import functions.TriFunction;

import kotlin.Unit;

import theme.AppThemeProviders;

import typography.AppTypography;

public final class PerpGridTitleContent implements TriFunction {
    public final PerpGridSymbolQuote $titleState;

    public PerpGridTitleContent(PerpGridSymbolQuote $titleState) {
        this.$titleState = $titleState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The third argument carries the flags; when they masked with 0x11 equal exactly 16 and
        // composer.i() is true, only composer.D() runs and no text is drawn.
        if ((((Number) p2).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            PerpGridSymbolQuote titleState = $titleState;
            String title;
            // A null quote and a null symbol both fall back to an empty title, so the text call
            // still runs.
            if (titleState == null || (title = titleState.symbol) == null) {
                title = "";
            }
            v0_2 style = ((AppTypography) composer.M(AppThemeProviders.localTypography)).body2;
            x6_2.b(title, null, ((AppColorScheme) composer.M(AppThemeProviders.localColors)).textColors.primary, 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
