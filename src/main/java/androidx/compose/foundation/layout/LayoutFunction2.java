/*
 * A Function2 whose invoke branches on switchId. Branch 0 computes an offset from the captured
 * alignment and an incoming size, branch 1 passes captured content to
 * androidx.compose.material.c.a, and any other id forwards a captured string with a Koin scope and
 * parameters to BaseStorageModuleKt.q.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.valtatix.android.internal.common.di.BaseStorageModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LayoutFunction2 implements Function2 {
    public final int switchId;
    public final Object captured;

    /**
     * This constructor ignores id and always selects branch 1.
     */
    public LayoutFunction2(ComposableLambdaImpl composableLambdaImpl, int id) {
        this.switchId = 1;
        this.captured = composableLambdaImpl;
    }

    public LayoutFunction2(Object obj, int switchId) {
        this.switchId = switchId;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                androidx.compose.ui.d_2.c alignment = (androidx.compose.ui.d_2.c) this.captured;
                j1.n_2 size = (j1.n_2) obj;
                // Passes 0 and the low 32 bits of size.a to alignment.a, keeps the low 32 bits of
                // the result and puts 0 in the high half; a result of 5 packs to 5L.
                long jA = alignment.a(0, (int) (size.a & 0xffffffffL)) & 0xffffffffL | ((long) 0) << 32;
                return new j1.k_2(jA);
            }
            case 1: {
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.captured;
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                ((Integer) obj2).getClass();
                androidx.compose.material.c.a(content, composer, com.google.firebase.b_2.p(1));
                return Unit.INSTANCE;
            }
            default:
                return BaseStorageModuleKt.q((String) this.captured, (Scope) obj, (ParametersHolder) obj2);
        }
    }
}
