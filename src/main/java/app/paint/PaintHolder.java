/*
 * Holds one static anti-aliased Paint (flag 1 is ANTI_ALIAS_FLAG) created when the class loads.
 */
package app.paint;

import android.graphics.Paint;

import org.jetbrains.annotations.NotNull;

public final class PaintHolder {
    @NotNull
    public static final Paint paint = new Paint(1);

    static {
        new Paint(1);
    }
}
