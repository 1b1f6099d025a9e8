/*
 * Row body for a deposit token: the logo through IconImage at size 20, an x2_2.a element sized 4,
 * then the token symbol in body2 with the primary text colour. Every value comes from the
 * LanviraDepositUiState given at construction.
 */
package deposit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.v0_2;

import kotlin.Unit;

import functions.TriFunction;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

public final class InfoRow implements TriFunction {
    /**
     * Read on each invocation, so the row draws the state object it was built with; showing a
     * different state needs a new InfoRow.
     */
    public final LanviraDepositUiState data;

    public InfoRow(LanviraDepositUiState lanviraDepositUiState) {
        this.data = lanviraDepositUiState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        s2_2 rowScope = (s2_2) p1;
        Composer composer = (Composer) p2;
        // The guard is written inverted compared with IconTextRow, but it draws in the same cases:
        // all flag values except 16 under the mask combined with a true composer.i().
        if ((((Number) p3).intValue() & 0x11) != 0x10 || !composer.i()) {
            LanviraDepositUiState state = this.data;
            DepositComposablesKt.IconImage(state.tokenLogoUrl, state.tokenLogoRes, 20, composer, 384);
            x2_2.a(composer, SizeKt.m(androidx.compose.ui.j_2.a_2.a, 4));
            String symbol = state.symbol;
            v0_2 para1 = composer.M(AsterThemeProviders.typographyLocal).body2;
            x6_2.b(symbol, null, composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, para1, composer, 0, 0, 65530);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
