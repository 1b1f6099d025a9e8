/*
 * Immutable value holding a symbol's margin mode, its leverage and whether the user chose the
 * setting; equality, hashing and text are all built from these three fields.
 */
package app.grid.data;

import com.landaza.grid.model.MarginMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridSymbolSetting {

    @NotNull
    public final MarginMode marginMode;
    public final int leverage;
    public final boolean fromUser;

    public GridSymbolSetting(@NotNull MarginMode marginMode, int leverage, boolean fromUser) {
        this.marginMode = marginMode;
        this.leverage = leverage;
        this.fromUser = fromUser;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GridSymbolSetting)) {
            return false;
        }
        GridSymbolSetting other = (GridSymbolSetting) o;
        // marginMode is compared by reference, so two settings match only when they hold the same
        // MarginMode object.
        if (this.marginMode != other.marginMode) {
            return false;
        }
        if (this.leverage != other.leverage) {
            return false;
        }
        return this.fromUser == other.fromUser;
    }

    public int hashCode() {
        // Combines the same three fields that equals checks, using the factor 31, so equal
        // settings hash alike; marginMode must not be null here.
        int result = this.marginMode.hashCode();
        result = (result * 31) + Integer.hashCode(this.leverage);
        result = (result * 31) + Boolean.hashCode(this.fromUser);
        return result;
    }

    @NotNull
    public String toString() {
        return "GridSymbolSetting(marginMode=" + this.marginMode + ", leverage=" + this.leverage + ", fromUser=" + this.fromUser + ")";
    }
}
