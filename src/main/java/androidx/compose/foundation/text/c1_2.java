/*
 * Holds one shared ComposableLambdaImpl, created when the class is initialised. It wraps branch 0
 * of b1_2, which runs a passed composable function under its flag check.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class c1_2 {
    @NotNull
    public static final ComposableLambdaImpl a;

    static {
        b1_2 content = new b1_2(0);
        a = new ComposableLambdaImpl(759698998, content, false);
    }
}
