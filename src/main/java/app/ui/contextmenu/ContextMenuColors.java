/*
 * Holds the five color values of a context menu as longs: background, text and icon, plus text and
 * icon for disabled items. equals, hashCode and toString each walk the same five fields in
 * declaration order, and no field changes after construction.
 */
package app.ui.contextmenu;

import androidx.compose.animation.g0_2;
import androidx.compose.ui.graphics.h0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor,
                             long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other)
            return true;

        if (other == null || !(other instanceof ContextMenuColors))
            return false;

        ContextMenuColors o = (ContextMenuColors) other;
        // Equality needs all five field pairs to pass h0_2.c; the && chain stops at the first pair
        // that fails.
        return h0_2.c(backgroundColor, o.backgroundColor) &&
                h0_2.c(textColor, o.textColor) &&
                h0_2.c(iconColor, o.iconColor) &&
                h0_2.c(disabledTextColor, o.disabledTextColor) &&
                h0_2.c(disabledIconColor, o.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        // The background seeds the hash multiplied by 31. The three middle colors are each passed
        // to g0_2.e with the running result and 31. The disabled icon color's hash is added last
        // with no further multiplier.
        int result = Long.hashCode(backgroundColor) * 31;
        result = g0_2.e(result, 31, textColor);
        result = g0_2.e(result, 31, iconColor);
        result = g0_2.e(result, 31, disabledTextColor);
        return Long.hashCode(disabledIconColor) + result;
    }

    @Override
    public final @NotNull String toString() {
        // Each color goes through h0_2.i rather than being printed as its raw long.
        return "ContextMenuColors(backgroundColor=" + h0_2.i(backgroundColor)
                + ", textColor=" + h0_2.i(textColor)
                + ", iconColor=" + h0_2.i(iconColor)
                + ", disabledTextColor=" + h0_2.i(disabledTextColor)
                + ", disabledIconColor=" + h0_2.i(disabledIconColor) + ')';
    }
}
