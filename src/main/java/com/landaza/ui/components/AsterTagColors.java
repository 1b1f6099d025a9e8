/*
 * Value pair of two color longs, background and content. Equality applies h0_2.c to each, and
 * toString formats both with h0_2.i.
 */
package com.landaza.ui.components;

import androidx.compose.ui.graphics.h0_2;

import org.jetbrains.annotations.NotNull;

import app.di3.TinkKeyAdapter;

// ========================================
// Color tokens
// ========================================
public final class AsterTagColors {
    public final long background;
    public final long content;

    public AsterTagColors(long background, long content) {
        this.background = background;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AsterTagColors) && h0_2.c(this.background, ((AsterTagColors) obj).background) && h0_2.c(this.content, ((AsterTagColors) obj).content);
        }
        return true;
    }

    public final int hashCode() {
        // The hash is Long.hashCode(background) * 31 + Long.hashCode(content); for example, hashes
        // of 2 and 5 give 67.
        int backgroundHash = Long.hashCode(this.background) * 31;
        return Long.hashCode(this.content) + backgroundHash;
    }

    @NotNull
    public final String toString() {
        return TinkKeyAdapter.concatStrings("AsterTagColors(background=", h0_2.i(this.background), ", content=", h0_2.i(this.content), ")");
    }
}
