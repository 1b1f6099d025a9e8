/*
 * Function2 that calls one of two content functions with its stored callback. invoke casts the
 * first argument to a Composer and takes flags from b_2.p(1). It hands callback, composer and
 * flags to ApiAuthenticatorAssertionResponse.content when variant is 0, or to
 * GridMetricFactory.content otherwise, and returns Unit in both cases.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import entry.GridMetricFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    /**
     * Fixed at construction; only 0 selects the first branch, and every other value, negatives
     * included, takes the default one.
     */
    public final int variant;
    public final Function0 callback;

    public DispatchingLambda(int changed, int variant, Function0 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Picks which composable to show for this lambda instance
        switch (variant) {
            case 0: {
                int flags = com.google.firebase.b_2.p(1);
                Function0 callback = this.callback;
                ApiAuthenticatorAssertionResponse.content(callback, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = com.google.firebase.b_2.p(1);
                Function0 callback = this.callback;
                GridMetricFactory.content(callback, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
