/*
 * Value holding an entry's background, text and secondary colours as longs; entryContainer builds
 * it from the app theme. Equality compares each colour with h0_2.c, and hashing and text output
 * use the same three fields.
 */
package entry;

import androidx.appcompat.widget.x_2;
import androidx.compose.animation.g0_2;
import androidx.compose.ui.graphics.h0_2;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EntryColors {
    public final long background;
    public final long secondaryColor;
    public final long textColor;

    /**
     * The parameters come in the order background, text, secondary, which differs from the order
     * the fields are declared in.
     */
    public EntryColors(long background, long textColor, long secondaryColor) {
        this.background = background;
        this.textColor = textColor;
        this.secondaryColor = secondaryColor;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryColors)) {
            return false;
        }
        EntryColors entryColors = (EntryColors) other;
        if (!h0_2.c(this.background, entryColors.background)) {
            return false;
        }
        if (!h0_2.c(this.textColor, entryColors.textColor)) {
            return false;
        }
        return h0_2.c(this.secondaryColor, entryColors.secondaryColor);
    }

    @Override
    public final int hashCode() {
        long colorConstant = h0_2.h;
        ULong.Companion companion = ULong.Companion;
        // Mixes the colours in 31-based steps: background's hash times 31 goes into g0_2.e with 31
        // and textColor, and secondaryColor's hash is added last.
        return Long.hashCode(this.secondaryColor) + g0_2.e(Long.hashCode(this.background) * 31, 31, this.textColor);
    }

    @Override
    @NotNull
    public final String toString() {
        long backgroundValue = this.background;
        String backgroundText = h0_2.i(backgroundValue);
        long textColorValue = this.textColor;
        String textColorText = h0_2.i(textColorValue);
        long secondaryColorValue = this.secondaryColor;
        String secondaryColorText = h0_2.i(secondaryColorValue);
        // Across this call and x_2.r, the literal pieces in order spell EntryColors(background=…,
        // textColor=…, secondaryColor=…), with each colour written as h0_2.i text.
        StringBuilder builder = androidx.core.view.e_2.q("EntryColors(background=", backgroundText, ", textColor=", textColorText, ", secondaryColor=");
        return x_2.r(builder, secondaryColorText, ")");
    }
}
