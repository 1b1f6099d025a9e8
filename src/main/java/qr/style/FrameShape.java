/*
 * Builds a square frame path of side size from four rectangles, each a band one fifth of size
 * thick along one edge; the style argument is not read.
 */
package qr.style;

import android.graphics.Path;

import com.github.bririria.customqrgenerator.vector.style.f_2;

import org.jetbrains.annotations.NotNull;

public final class FrameShape implements f_2 {
    @NotNull
    public static final FrameShape INSTANCE = new FrameShape();

    @Override
    @NotNull
    public Path a(float size, @NotNull com.github.bririria.customqrgenerator.style.c style) {
        Path path = new Path();
        // With size 100 the bands span y 0–20, x 0–20, x 80–100 and y 80–100, and they overlap at
        // the corners.
        path.addRect(0.0F, 0.0F, size, size / (float)5, Path.Direction.CW);
        path.addRect(0.0F, 0.0F, size / (float)5, size, Path.Direction.CW);
        path.addRect(size - size / (float)5, 0.0F, size, size, Path.Direction.CW);
        path.addRect(0.0F, size - size / (float)5, size, size, Path.Direction.CW);
        return path;
    }
}
