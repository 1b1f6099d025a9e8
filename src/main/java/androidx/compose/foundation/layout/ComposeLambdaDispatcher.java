/*
 * Packs four unrelated two-argument functions into one Function2, with the branch fixed by
 * switchId at construction and the inputs taken from the two captured values. Case 0 wraps content
 * in a slot lambda and hands the result of subcomposeScope.O to a measure policy. Case 1 runs
 * content with a snackbar host state or calls composer.D. Case 2 writes two integers into two
 * state holders. Any other id forwards two strings and the Koin scope and parameters to
 * CoreCryptoModuleKt.d.
 */
package androidx.compose.foundation.layout;

import androidx.compose.material.u3_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.valtatix.android.internal.common.di.CoreCryptoModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int switchId;
    /**
     * The type depends on switchId: a measure policy for 0, a content function for 1, a state
     * holder for 2, and a string otherwise; a mismatch fails with ClassCastException on invoke.
     */
    public final Object first;
    public final Object second;

    public ComposeLambdaDispatcher(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                androidx.compose.ui.layout.n0_2 measurePolicy = (androidx.compose.ui.layout.n0_2) this.first;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.second;
                androidx.compose.ui.layout.v1_2 subcomposeScope = (androidx.compose.ui.layout.v1_2) obj;
                j1.b_2 constraints = (j1.b_2) obj2;
                // scopeImpl pairs the subcompose scope with the raw constraints value
                // constraints.a and is captured by the slot content.
                w_2 scopeImpl = new w_2(subcomposeScope, constraints.a);
                // The slot id is fixed, so every call passes the same Unit.INSTANCE key to
                // subcomposeScope.O.
                Unit slotId = Unit.INSTANCE;
                t_2 slotContent = new t_2(0, content, scopeImpl);
                // The same constraints.a goes both into the wrapped content's scope and into
                // measurePolicy.c.
                return measurePolicy.c(subcomposeScope, subcomposeScope.O(slotId, new ComposableLambdaImpl(-431986394, slotContent, true)), constraints.a);
            }
            case 1: {
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.first;
                u3_2 state = (u3_2) this.second;
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int iIntValue = (Integer) obj2;
                // The low bit and a test of whether bits 0-1 differ from 2 go to composer.o; for
                // example, 2 gives (0, false) and 3 gives (1, true).
                if (composer.o(iIntValue & 1, (iIntValue & 3) != 2)) {
                    content.invoke(state.snackbarHostState, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.n1_2 mutableState = (androidx.compose.runtime.n1_2) this.first;
                androidx.compose.runtime.n1_2 mutableState2 = (androidx.compose.runtime.n1_2) this.second;
                Integer value = (Integer) obj;
                // These intValue calls only unbox, so a null argument throws NullPointerException
                // before either state is written.
                value.intValue();
                Integer value2 = (Integer) obj2;
                value2.intValue();
                mutableState.setValue(value);
                mutableState2.setValue(value2);
                return Unit.INSTANCE;
            }
            default:
                // Any other switchId casts both captured values to String; a non-string value
                // fails here.
                return CoreCryptoModuleKt.d((String) this.first, (String) this.second, (Scope) obj, (ParametersHolder) obj2);
        }
    }
}
