/*
 * Singleton content lambda that ignores the colour it receives. When composer.o allows, it calls
 * q_2.e with zero values; otherwise it calls composer.D.
 */
package accountscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.h0_2;

import com.valtatix.appkit.ui.components.internal.commons.q_2;
import functions.TriFunction;

import kotlin.Unit;

public final class BoxComposable implements TriFunction {
    public static final BoxComposable INSTANCE = new BoxComposable();

    @Override // functions.TriFunction
    public final Object invoke(Object first, Object second, Object third) {
        long color = ((h0_2) first).a;
        Composer composer = (Composer) second;
        int changed = ((Number) third).intValue();
        // The second argument is false only when bit 0 of changed is clear and bit 4 is set: 16
        // gives false, while 17 or 0 give true.
        if (composer.o(changed & 1, (changed & 17) != 16)) {
            q_2.e(0L, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
