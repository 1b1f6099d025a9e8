/*
 * Holds one ComposableLambdaImpl built from r_2(1), created once at class initialization and
 * shared through the static composable field.
 */
package com.valtatix.appkit.ui.routes.account.chain_redirect;

import androidx.compose.foundation.text.selection.r_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ChainRedirectComposableLambda {

    @NotNull
    public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(772099201,
            new r_2(1), false);

}
