/*
 * Holds one public static icon slot, null until something assigns it.
 */
package icons.favorite;

public final class IconCache {

    public static androidx.compose.ui.graphics.vector.c cachedIcon;
}
