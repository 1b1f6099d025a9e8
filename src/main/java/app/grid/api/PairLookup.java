package app.grid.api;

import com.landaza.base.ext.AppContextHolder;

import org.jetbrains.annotations.Nullable;

import serviceloader.ServiceLoader2;

/**
 * Finds the DEX wallet's signing service (the GridApi the application component provides through
 * PairProvider); null when there is no application component to ask.
 */
public final class PairLookup {
    private PairLookup() {
    }

    @Nullable
    public static GridApi find() {
        try {
            return ServiceLoader2.load(AppContextHolder.getApplication(), PairProvider.class).getDexGridApi();
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
