/*
 * Function2 that passes content to d0_2.a along with three objects. These are the t_2 colors it
 * was given, a z6_2 built from the UikitTextStyles font family and styles, and a w3_2 built from
 * ShapeTokens shapes.
 */
package app.theme2;

import androidx.compose.material.d0_2;
import androidx.compose.material.t_2;
import androidx.compose.material.w3_2;
import androidx.compose.material.z6_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.text.font.o_2;

import app.compose.shape.ShapeDefaults;
import app.typography.AsterTypography;
import app.typography.UikitTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final t_2 colors;
    public final ComposableLambdaImpl content;

    public ButtonContentLambda(t_2 colors, ComposableLambdaImpl content) {
        this.colors = colors;
        this.content = content;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        // When the low two bits of the changed value equal 2 and composer.i() returns true, only
        // D() runs and nothing is rebuilt. For example, 2 qualifies, while 0 or 3 do not.
        if (((((Number) changedArg).intValue() & 3) == 2) && composer.i()) {
            composer.D();
        } else {
            AsterTypography textStyles = UikitTextStyles.textStyles;
            o_2 fontFamily = UikitTextStyles.fontFamily;
            AsterShapes shapes;
            // The style slots take h1 to h6, subtitle1, subtitle2, body1, body2, then btnLink3 and
            // caption1. The shapes are ShapeTokens.shapes.button (built by dpShape(0)), another
            // dpShape(0), and the dialog shape.
            d0_2.a(this.colors,
                    new z6_2(fontFamily,
                            textStyles.h1, textStyles.h2,
                            textStyles.h3, textStyles.h4,
                            textStyles.h5, textStyles.h6,
                            textStyles.subtitle1, textStyles.subtitle2,
                            textStyles.body1, textStyles.body2,
                            textStyles.btnLink3, textStyles.caption1, 8192),
                    new w3_2((shapes = ShapeTokens.shapes).button, ShapeDefaults.dpShape(0),
                            shapes.dialog), this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
