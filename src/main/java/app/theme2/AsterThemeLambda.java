/*
 * Function2 that calls AsterThemeProviders.AsterTheme again with the flag and content it captured.
 * AsterTheme creates one after each run, holding the values it ended up using.
 */
package app.theme2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AsterThemeLambda implements Function2 {
    public final boolean enabled;
    public final ComposableLambdaImpl content;

    public AsterThemeLambda(boolean enabled, ComposableLambdaImpl content, int changed) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        k_2 composer = (k_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on come from com.google.firebase.b_2.p(49), not from the incoming
        // argument, which is only cast to Integer.
        int flags = com.google.firebase.b_2.p(49);
        AsterThemeProviders.AsterTheme(this.enabled, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
