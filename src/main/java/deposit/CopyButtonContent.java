/*
 * Stateless composable body that draws the text of a string resource. One shared INSTANCE exists,
 * and copyButtonLambda wraps it, so every use draws the same label.
 */
package deposit;

import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.v0_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.StringResources;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

public final class CopyButtonContent implements Function2 {
    public static final CopyButtonContent INSTANCE = new CopyButtonContent();

    public CopyButtonContent() {
    }

    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Drawing is replaced by composer.D() only when the flags masked with 3 equal 2 and
        // composer.i() is true. Flags 0, 1 or 3 always draw.
        if ((((Number) p2).intValue() & 3) != 2 || !composer.i()) {
            // Label comes from com.landaza.common.R.string.dex_copy, drawn with para1 in the theme's action text
            // colour.
            String label = StringResources.stringResource(composer, com.landaza.common.R.string.dex_copy);
            v0_2 para1 = composer.M(AsterThemeProviders.typographyLocal).body2;
            x6_2.b(label, null,
                    composer.M(AsterThemeProviders.colorsLocal).textColors.getLink(), 0L,
                    null, 0L, null, 0L, 0, false, 0, 0, null,
                    para1, composer, 0, 0, 65530);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
