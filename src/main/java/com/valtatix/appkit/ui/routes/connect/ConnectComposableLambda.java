/*
 * Holds one ComposableLambdaImpl built from r_2(2), created once at class initialization and read
 * through the static composable field.
 */
package com.valtatix.appkit.ui.routes.connect;

import androidx.compose.foundation.text.selection.r_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class ConnectComposableLambda {

    @NotNull
    public static final ComposableLambdaImpl composable =
            new ComposableLambdaImpl(1192353792, new r_2(2), false);

}
