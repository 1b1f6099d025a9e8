/*
 * Supplies a non-null Bitmap on demand to whatever holds a provider.
 */
package com.landaza.launcher.activities.share;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface BitmapProvider {
    @NotNull
    Bitmap getBitmap();
}
