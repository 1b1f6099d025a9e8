/*
 * Draws a filled horizontal arrow that fits a rectangle, building its outline as a Path and
 * filling it with one static Paint. The Paint is reset at the start of every call, so callers
 * share it and no setting survives from one call to the next.
 */
package app.paint;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArrowDrawer {
    @NotNull
    public static final Paint paint = new Paint(1);

    // Direction 0 points the arrow to the left, any other value to the right.
    public static void drawArrow(@NotNull RectF rectF, int direction, int color, @Nullable Canvas canvas) {
        Object object = paint;
        ((Paint)object).reset();
        // Nothing is drawn when the rectangle is taller than it is wide; a square rectangle still
        // gets an arrow.
        if (!(rectF.width() < rectF.height())) {
            ((Paint)object).setAntiAlias(true);
            ((Paint)object).setStyle(Paint.Style.FILL);
            ((Paint)object).setColor(color);
            Path path = new Path();
            // Worked example for height 90: the head is 2*(90/3)=60 long, the head inset is
            // 2*(60/9)=13.33, and the shaft half-thickness is (90/6)/2=7.5.
            float extent = rectF.height();
            float two = 2;
            extent /= 3;
            float headLength = two * extent;
            extent = headLength / 9;
            float headInset = two * extent;
            extent = (rectF.height() / 6) / two;
            // The shaft spans centerY minus and plus the half-thickness, so its full thickness is
            // one sixth of the height.
            float shaftTop = rectF.centerY();
            shaftTop -= extent;
            float shaftBottom = rectF.centerY() + extent;
            // Tip at the left centre; the outline runs to the head corner at the top, steps inward
            // by the inset onto the shaft top, goes to the right edge, then mirrors back along the
            // bottom.
            if (direction == 0) {
                path.moveTo(rectF.left, rectF.centerY());
                extent = rectF.left + headLength;
                path.lineTo(extent, rectF.top);
                path.lineTo(rectF.left + headLength - headInset, shaftTop);
                path.lineTo(rectF.right, shaftTop);
                float right = rectF.right;
                path.lineTo(right, shaftBottom);
                path.lineTo(rectF.left + headLength - headInset, shaftBottom);
                path.lineTo(rectF.left + headLength, rectF.bottom);
                path.close();
            } else {
                // Same outline mirrored, with the tip at the right centre and the shaft reaching
                // back to the left edge.
                path.moveTo(rectF.right, rectF.centerY());
                float headBase = rectF.right - headLength;
                path.lineTo(headBase, rectF.top);
                path.lineTo(rectF.right - headLength + headInset, shaftTop);
                path.lineTo(rectF.left, shaftTop);
                path.lineTo(rectF.left, shaftBottom);
                path.lineTo(rectF.right - headLength + headInset, shaftBottom);
                path.lineTo(rectF.right - headLength, rectF.bottom);
                path.close();
            }
            // The path is still built when no canvas is given; only the drawing step is skipped.
            if (canvas != null) {
                canvas.drawPath(path, (Paint)object);
            }
        }
    }
}
