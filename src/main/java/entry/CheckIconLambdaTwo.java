/*
 * Same body as CheckIconLambda: it unwraps the colour, loads the ic_check painter through
 * ComposeVectorResources and hands it to x0_2.b with a u_2 made from the colour and 5.
 * ComposableLambdas wraps its singleton under a separate key.
 */
package entry;

import functions.TriFunction;

import androidx.compose.foundation.x0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.u_2;


import kotlin.Unit;

import resources.ComposeVectorResources;

public final class CheckIconLambdaTwo implements TriFunction {

    public static final CheckIconLambdaTwo INSTANCE = new CheckIconLambdaTwo();

    @Override // functions.TriFunction
    public final Object invoke(Object color, Object composerObject, Object changedObject) {
        long colorValue = ((h0_2) color).a;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        if ((intValue & 6) == 0) {
            intValue |= composer.e(colorValue) ? 4 : 2;
        }
        // With mask 19 the test is false only when bit 0 is clear and bits 1 and 4 are set, as in
        // 18.
        if (composer.o(intValue & 1, (intValue & 19) != 18)) {
            x0_2.b(ComposeVectorResources.loadPainter(composer, com.valtatix.appkit.R.drawable.ic_check), null, null, new u_2(colorValue, 5), composer, 48, 60);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
