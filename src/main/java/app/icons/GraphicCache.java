/*
 * Declares one public static nullable field of type c, starting null.
 */
package app.icons;

import org.jetbrains.annotations.Nullable;

public final class GraphicCache {

    @Nullable
    public static androidx.compose.ui.graphics.vector.c value;
}
