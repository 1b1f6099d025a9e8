/*
 * Holds two shared ComposableLambdaImpl instances, each wrapping a stateless singleton body (the
 * dropdown icon and the copy label) under a fixed integer key.
 */
package deposit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    @NotNull
    public static final ComposableLambdaImpl dropdownIconLambda = new ComposableLambdaImpl(1334088829, DropdownIconContent.INSTANCE, false);
    @NotNull
    public static final ComposableLambdaImpl copyButtonLambda = new ComposableLambdaImpl(257920186, CopyButtonContent.INSTANCE, false);
}
