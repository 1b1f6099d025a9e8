/*
 * Holds four shared ComposableLambdaImpl instances, each wrapping one content lambda with a fixed
 * int and false. The last two are built in the static block from id-0 instances of
 * MultiContentLambda and TextLambda.
 */
package accountscreen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {

    @NotNull
    public static final ComposableLambdaImpl emptyColorContent = new ComposableLambdaImpl(-2051024239, BoxComposable.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl colorContent = new ComposableLambdaImpl(-1504631598, ColorComposable.INSTANCE, false);

    @NotNull
    public static final ComposableLambdaImpl booleanContent;

    @NotNull
    public static final ComposableLambdaImpl disconnectLabel;

    static {
        // Id 0 of MultiContentLambda calls q_2.h, and id 0 of TextLambda draws the "Disconnect"
        // text.
        MultiContentLambda multiContentLambda = new MultiContentLambda(0);
        booleanContent = new ComposableLambdaImpl(-1606254735, multiContentLambda, false);
        TextLambda textLambda = new TextLambda(0);
        disconnectLabel = new ComposableLambdaImpl(261826858, textLambda, false);
    }
}
