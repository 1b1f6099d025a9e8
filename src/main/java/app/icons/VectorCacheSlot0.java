package app.icons;

import androidx.compose.ui.graphics.vector.c;

import org.jetbrains.annotations.Nullable;

// Holds a lazily built vector image.
public final class VectorCacheSlot0 {
    /**
     * Static and null until assigned, so every reader must handle null.
     */
    @Nullable
    public static c cache;
}
