/*
 * Builds one static ComposableLambdaImpl at class load, wrapping the ComposableContentRenderer
 * singleton with a fixed integer.
 */
package ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
   @NotNull
   public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(318159424, ComposableContentRenderer.INSTANCE, false);
}
