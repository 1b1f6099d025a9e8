/*
 * Supplies a threshold by converting 125 through the captured Density's toPx on every invoke, so
 * the result tracks that density. b_2.a passes it to g_2 as the velocity threshold.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {

    public final compose.density.Density a;

    public f_2(compose.density.Density a) {
        this.a = a;
    }

    @Override
    public final Object invoke() {
        return this.a.toPx(125);
    }
}
