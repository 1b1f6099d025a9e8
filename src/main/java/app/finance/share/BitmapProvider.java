/*
 * Supplies a bitmap on request, or null when there is none.
 */
package app.finance.share;

import android.graphics.Bitmap;

import org.jetbrains.annotations.Nullable;

public interface BitmapProvider {
    @Nullable Bitmap provideBitmap();
}
