package androidx.compose.foundation.text;

import androidx.compose.runtime.k_2;

import com.landaza.dexasset.withdraw.compose.WithdrawScreenKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable: invoked with (composer, ignored), it calls the composable chosen
 * by a again with the captured arguments and the original changed flags b (forced).
 */
public final class WithdrawErrorMessageRestartLambda implements Function2 {
    public final int a;
    public final int b;
    public final Object c;
    public final Object d;

    public WithdrawErrorMessageRestartLambda(Object c, Object d, int changed, int kind) {
        this.a = kind;
        this.b = changed;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WithdrawScreenKt2.WithdrawErrorMessage((String) c, (Function0) d, (k_2) composer, com.google.firebase.b_2.p(b | 1));
        return Unit.INSTANCE;
    }
}
