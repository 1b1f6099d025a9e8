/*
 * Keeps one ComposableLambdaImpl, keyed 406308037, around the shared EditIconComposable.INSTANCE,
 * with false as the last argument.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class EditIconHolder {

    @NotNull
    public static final ComposableLambdaImpl editIcon = new ComposableLambdaImpl(406308037, EditIconComposable.INSTANCE, false);
}
