/*
 * Holds one shared ComposableLambdaImpl, built once from ItemContentLambda.INSTANCE with the fixed
 * key -821065001.
 */
package app.swap;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableCache {
    @NotNull
    public static final ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(-821065001, ItemContentLambda.INSTANCE, false);
}
