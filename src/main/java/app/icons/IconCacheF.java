package app.icons;

import org.jetbrains.annotations.Nullable;

public final class IconCacheF {

    /**
     * The icon once built; static and shared by all callers, null until the first build stores it.
     */
    @Nullable
    public static androidx.compose.ui.graphics.vector.c cachedIcon;
}
