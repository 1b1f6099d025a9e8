/*
 * Draws a title as a text slot. invoke passes AsterThemeProviders.LocalTypography and LocalColors
 * to helper.M, takes subtitle6 and the primary text colour from the results, and hands them to
 * x6_2.b together with the title.
 */
package app.transfer;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.text.v0_2;

import app.theme3.AsterColorScheme;

import functions.TriFunction;

import kotlin.Unit;

import app.theme2.AsterThemeProviders;
import app.typography.AsterTypography;

@SuppressWarnings("rawtypes") public final class TitleSlotLambda implements TriFunction {
    
    public final String title;

    public TitleSlotLambda(String title) {
        this.title = title;
    }

    @Override public Object invoke(Object scope, Object input1, Object i) {
        k_2 helper = (k_2) input1;
        // x6_2.b runs unless the flags masked with 17 equal 16 and helper.i() returns true. In
        // that case only helper.D() is called. The scope argument is never read.
        if ((((Number) i).intValue() & 17) != 16 || !helper.i()) {
            v0_2 style = helper.M(AsterThemeProviders.LocalTypography).subtitle6;
            long textColor = helper.M(AsterThemeProviders.LocalColors).textColors.getPrimary();
            x6_2.b(title, null, textColor, 0L,
                    null, 0L, null, 0L, 0, false, 0,
                    0, null, style, helper, 0, 0, 65530);
        } else helper.D();
        return Unit.INSTANCE;
    }
}
