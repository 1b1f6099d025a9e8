/*
 * Holds one anti-aliased Paint (flag 1 is ANTI_ALIAS_FLAG), created once at class load.
 */
package app.paint;

import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public final class AltPaintHolder {
    @NotNull
    public static final Paint paint = new Paint(1);
}
