/*
 * Row body that draws an optional vector icon at size 20 and an x2_2.a element sized 4, then a
 * text in body2 typography and the primary text colour. A null icon leaves only the text, with no
 * sized element before it.
 */
package deposit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.v0_2;

import kotlin.Unit;

import functions.TriFunction;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

public final class IconTextRow implements TriFunction {
    public final androidx.compose.ui.graphics.vector.c $icon;
    public final String $text;

    public IconTextRow(androidx.compose.ui.graphics.vector.c icon, String text) {
        this.$icon = icon;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        s2_2 rowScope = (s2_2) p1;
        Composer composer = (Composer) p2;

        // Mask 0x11 selects bits 1 and 16. Flags 16 may take the composer.D() path when
        // composer.i() is true, while 17 or 0 always draw.
        if ((((Number) p3).intValue() & 0x11) == 16 && composer.i()) {
            composer.D();
        } else {
            // The icon branch has its own keyed group, which is opened and closed whether or not
            // $icon is null.
            composer.L(1146632197);
            androidx.compose.ui.graphics.vector.c icon = this.$icon;
            if (icon != null) {
                androidx.compose.ui.j_2.a_2 iconMod = androidx.compose.ui.j_2.a_2.a;
                x0_2.b(icon,null, SizeKt.j(iconMod, 20), null, composer, 432, 120);
                x2_2.a(composer, SizeKt.m(iconMod, 4));
            }
            composer.F();

            v0_2 b = composer.M(AsterThemeProviders.typographyLocal).body2;
            long textColor = composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();

            x6_2.b(this.$text, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, b, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
