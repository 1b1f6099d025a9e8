package app.compose.modifier;

import media.LocalState;

import org.jetbrains.annotations.NotNull;

public abstract class ModifierProvider {
    /**
     * Implementations must return a non-null LocalState.
     */
    @NotNull
    public abstract LocalState getLocalState();
}
