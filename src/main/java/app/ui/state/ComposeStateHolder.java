/*
 * Creates one static p0_2 from a new ServiceFactory when the class is initialized and shares it.
 */
package app.ui.state;

import app.json.ServiceFactory;

import androidx.compose.runtime.p0_2;

import org.jetbrains.annotations.NotNull;

public final class ComposeStateHolder {
    @NotNull
    public static final p0_2 stateHolder =
            new p0_2<>(new ServiceFactory(23));
}
