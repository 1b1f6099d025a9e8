package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

import org.jetbrains.annotations.Nullable;

public final class IconCacheD {

    /**
     * The alert icon once built; static and shared by all callers, null until the first build
     * stores it.
     */
    @Nullable
    public static ImageVector alertIcon;
}
