/*
 * Composable body used through ComposableLambdas.spacerLambda: it gives q_2.f a modifier from
 * SizeKt.j with 12, together with the colour it receives.
 */
package entry;

import functions.TriFunction;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h0_2;

import com.valtatix.appkit.ui.components.internal.commons.q_2;

import kotlin.Unit;

public final class SpacerLambda implements TriFunction {

    public static final SpacerLambda INSTANCE = new SpacerLambda();

    @Override // functions.TriFunction
    public final Object invoke(Object color, Object composerObject, Object changedObject) {
        long colorValue = ((h0_2) color).a;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        if ((intValue & 6) == 0) {
            intValue |= composer.e(colorValue) ? 4 : 2;
        }
        if (composer.o(intValue & 1, (intValue & 19) != 18)) {
            // The colour's field 6 moves left by 3 into field 112, so 4 becomes 32, and 6 fills
            // the lowest field, which belongs to the modifier.
            q_2.f(SizeKt.j(androidx.compose.ui.j_2.a_2.a, 12), colorValue, composer, ((intValue << 3) & 112) | 6, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
