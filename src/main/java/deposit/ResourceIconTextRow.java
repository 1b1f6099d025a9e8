/*
 * Row body that draws a drawable resource at size 20, passed through h_2.a with
 * ShapeDefaults.defaultShape, then an x2_2.a element sized 4, then the text in body2 with the
 * primary text colour. Unlike IconTextRow there is no null check, because $icon is an int resource
 * id and the icon is always drawn.
 */
package deposit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.v0_2;

import kotlin.Unit;

import functions.TriFunction;
import resources.ImageResources;
import app.compose.shape.ShapeDefaults;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

public final class ResourceIconTextRow implements TriFunction {
    /**
     * Resource id handed to ImageResources.painterResource on each invocation.
     */
    public final int $icon;
    public final String $text;

    public ResourceIconTextRow(int icon, String text) {
        this.$icon = icon;
        this.$text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        s2_2 rowScope = (s2_2) p1;
        Composer composer = (Composer) p2;
        
        int changed = ((Number) p3).intValue();
        
        // The skip case returns at once after composer.D(). Any other flags value, for example 0
        // or 0x11, falls through and draws.
        if ((changed & 0x11) == 0x10 && composer.i()) {
            composer.D();
            return Unit.INSTANCE;
        }

        Painter icon = ImageResources.painterResource(this.$icon, 0, composer);
        androidx.compose.ui.j_2.a_2 iconMod = androidx.compose.ui.j_2.a_2.a;
        // The size modifier is built first, and h_2.a then wraps it together with the shape.
        androidx.compose.ui.j_2 iconMod2 = androidx.compose.ui.draw.h_2.a(SizeKt.j(iconMod, 20), ShapeDefaults.defaultShape);
        x0_2.a(icon, null, iconMod2, null, null, 0.0f, null, composer, 56, 120);
        x2_2.a(composer, SizeKt.m(iconMod, 4));

        String text = this.$text;

        v0_2 para1 = composer.M(AsterThemeProviders.typographyLocal).body2;
        long color = composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary();

        x6_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, para1, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
