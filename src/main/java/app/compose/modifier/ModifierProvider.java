package app.compose.modifier;

import media.LocalState;

import org.jetbrains.annotations.NotNull;

public abstract class ModifierProvider {
    /**
     * Implementations must return a non-null LocalState.
     */
    @NotNull
    public abstract LocalState getLocalState();

    /** Tells the local state that a drag entered the field (foundation/y_2 kind 2, once the drag's interaction is emitted). */
    public void update() {
        getLocalState().update();
    }
}
