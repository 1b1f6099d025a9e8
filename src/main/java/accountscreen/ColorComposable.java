/*
 * Singleton content lambda that unpacks a colour from its h0_2 argument and passes it to q_2.i
 * when composer.o allows, calling composer.D otherwise.
 */
package accountscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h0_2;

import com.valtatix.appkit.ui.components.internal.commons.q_2;
import functions.TriFunction;

import kotlin.Unit;

public final class ColorComposable implements TriFunction {
    public static final ColorComposable INSTANCE = new ColorComposable();

    @Override // functions.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        long color = ((h0_2) first).a;
        Composer composer = (Composer) second;
        int changed = ((Number) third).intValue();
        // When bits 1 and 2 are both clear, composer.e(color) decides them: true adds 4, false
        // adds 2.
        if ((changed & 6) == 0) {
            changed |= composer.e(color) ? 4 : 2;
        }
        // For example, changed 18 makes the second argument false, while 20 makes it true.
        if (composer.o(changed & 1, (changed & 19) != 18)) {
            q_2.i(color, 0.0f, composer, changed & 14, 2);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
