/*
 * Function2 that calls p_2.b with a captured view model object and composable lambda, unless the
 * incoming flags and the composer allow the group to be skipped.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2 {
    public final ComposableLambdaImpl b;
    public final n0.e_2 a;

    public o_2(n0.e_2 financeViewModel, ComposableLambdaImpl composableLambdaImpl) {
        this.a = financeViewModel;
        this.b = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // nothing changed and the composer may skip: jump over this group
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Flags of 6 give 6 & 3 = 2 and may skip, while 7 gives 3 and always renders; p_2.b
            // always gets 0, not the incoming flags.
            p_2.b(a, b, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
