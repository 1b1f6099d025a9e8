/*
 * Stateless composable body that draws the base dropdown drawable at size 20 in the theme's
 * primary text colour. Its single INSTANCE is what dropdownIconLambda wraps.
 */
package deposit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.o1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.ImageResources;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;

public final class DropdownIconContent implements Function2 {
    public static final DropdownIconContent INSTANCE = new DropdownIconContent();

    public DropdownIconContent() {
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only a masked value of 2 together with a true composer.i() leads to composer.D(); values
        // 0, 1 and 3 draw.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.i()) {
            Painter painter = ImageResources.painterResource(com.landaza.base.R.drawable.icon_base_dropdown, 0, composer);
            o1_2.a(painter, null, SizeKt.j(androidx.compose.ui.j_2.a_2.a, 20) , composer.M(AsterThemeProviders.colorsLocal).textColors.getPrimary(), composer, 440, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
