/*
 * Holds a single nullable, publicly writable static ImageVector, null until assigned.
 */
package app.icons;

import androidx.compose.ui.graphics.vector.ImageVector;

import org.jetbrains.annotations.Nullable;

public final class IconSlotThree {
    @Nullable
    public static ImageVector icon;
}
