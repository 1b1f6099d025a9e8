/*
 * Immutable pair of packed color values for downward and upward trends, with equality, hashing and
 * text all built from both fields.
 */
package app.grid.trend;

import androidx.compose.ui.graphics.h0_2;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GridTrendColors {
    public final long down;
    public final long up;


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GridTrendColors)) {
            return false;
        } else {
            GridTrendColors colors = (GridTrendColors) other;
            // Compares up before down through h0_2.c; a mismatch in either returns false.
            if (!h0_2.c(this.up, colors.up)) {
                return false;
            } else if (!h0_2.c(this.down, colors.down)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public int hashCode() {
        long colorHash = h0_2.h;
        ULong.Companion companion = ULong.Companion;
        // Combines the raw long hashes as 31 * hash(up) + hash(down), so swapping up and down
        // usually changes the result.
        return Long.hashCode(this.up) * 31 + Long.hashCode(this.down);
    }


    @Override
    @NotNull
    public String toString() {
        // Each color is rendered through h0_2.i rather than printed as a raw long.
        return "GridTrendColors(up=" + h0_2.i(this.up) + ", down=" + h0_2.i(this.down) + ")";
    }

    public GridTrendColors(long up, long down) {
        this.up = up;
        this.down = down;
    }

}
