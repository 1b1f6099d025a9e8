/*
 * Composable body that takes a colour, a composer and a changed mask, and passes the ic_check
 * painter from ComposeVectorResources, together with a u_2 built from that colour, to x0_2.b.
 * ComposableLambdas wraps its singleton in a ComposableLambdaImpl.
 */
package entry;

import functions.TriFunction;

import androidx.compose.foundation.x0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.u_2;


import kotlin.Unit;

import resources.ComposeVectorResources;

public final class CheckIconLambda implements TriFunction {

    public static final CheckIconLambda INSTANCE = new CheckIconLambda();

    @Override // functions.TriFunction
    public final Object invoke(Object color, Object composerObject, Object changedObject) {
        long colorValue = ((h0_2) color).a;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        if ((intValue & 6) == 0) {
            // The colour owns field 6; the composer is consulted only when the caller left that
            // field clear.
            intValue |= composer.e(colorValue) ? 4 : 2;
        }
        if (composer.o(intValue & 1, (intValue & 19) != 18)) {
            x0_2.b(ComposeVectorResources.loadPainter(composer, com.valtatix.appkit.R.drawable.ic_check), null, null, new u_2(colorValue, 5), composer, 48, 60);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
