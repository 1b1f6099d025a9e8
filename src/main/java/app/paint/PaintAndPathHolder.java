/*
 * Holds one shared anti-aliased Paint and one shared Path, created at class load for callers to
 * reuse.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.Path;

import org.jetbrains.annotations.NotNull;

public final class PaintAndPathHolder {
    @NotNull
    public static final Paint paint = new Paint(1);
    @NotNull
    public static final Path path = new Path();
}
