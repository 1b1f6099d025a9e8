/*
 * Holds two composable lambdas created once at class load. ContextMenuItemEntry invokes
 * menuContentLambda to draw every item, passing the label, enabled flag, colors, icon and click
 * handler.
 */
package app.ui.contextmenu;

import androidx.compose.foundation.text.b1_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.landaza.dexcore.track.DepositWithdrawLoadAction;

import org.jetbrains.annotations.NotNull;

public final class ContextMenuComposables {

    @NotNull
    public static final ComposableLambdaImpl menuContentLambda =
            new ComposableLambdaImpl(
                    -1571120048,
                    new DepositWithdrawLoadAction(1),
                    false);

    @NotNull
    public static final ComposableLambdaImpl menuDecorationLambda =
            new ComposableLambdaImpl(
                    -1455401925,
                    new b1_2(3),
                    false);

}
