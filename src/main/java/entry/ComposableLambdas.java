/*
 * Holds the shared ComposableLambdaImpl around SpacerLambda, which sizedButton reads, and wraps
 * the two check-icon lambdas when the class initialises.
 */
package entry;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {

    @NotNull
    public static final ComposableLambdaImpl spacerLambda = new ComposableLambdaImpl(-1455225710, SpacerLambda.INSTANCE, false);

    static {
        new ComposableLambdaImpl(-1738335366, CheckIconLambda.INSTANCE, false);
        new ComposableLambdaImpl(-791168423, CheckIconLambdaTwo.INSTANCE, false);
    }
}
