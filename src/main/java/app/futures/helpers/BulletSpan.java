/*
 * Draws a filled circular bullet in the leading margin of the text the span covers.
 * getLeadingMargin reserves the bullet's diameter plus a gap. drawLeadingMargin paints the circle
 * only on the line where the span starts. While painting it borrows the shared Paint: it sets the
 * span's color and fill style, then restores both.
 */
package app.futures.helpers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BulletSpan implements LeadingMarginSpan {
    /**
     * Circle of the bullet's radius centred at the origin. It is built on the first
     * hardware-accelerated draw and reused after that, with each draw translating the canvas to
     * the bullet centre.
     */
    @Nullable
    public Path path;
    public final int color;
    public final int radius;
    public final int gap;

    public BulletSpan(int color, int radius, int gap) {
        this.color = color;
        this.radius = radius;
        this.gap = gap;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // For example, radius 6 and gap 8 reserve 6*2+8 = 20 pixels on every line.
        return (this.radius * 2) + this.gap;
    }

    @Override
    public final void drawLeadingMargin(@NotNull Canvas canvas, @NotNull Paint paint, int x, int dir, int top, int baseline, int bottom, @NotNull CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
        // Lines after the first one of the span keep their margin empty; the cast requires text to
        // be a Spanned.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            int oldColor = paint.getColor();
            paint.setColor(this.color);
            paint.setStyle(Paint.Style.FILL);
            int radius = this.radius;
            // The centre sits one radius from x in the paragraph direction dir, so x=0, dir=1,
            // radius=6 gives centerX=6; centerY is the midpoint of the line's top and bottom.
            float centerX = (float) (dir * radius + x);
            float centerY = (top + bottom) / 2.0F;
            if (canvas.isHardwareAccelerated()) {
                // Hardware canvases draw the bullet from a cached path.
                if (this.path == null) {
                    Path newPath = new Path();
                    this.path = newPath;
                    newPath.addCircle(0.0f, 0.0f, (float) radius, Path.Direction.CW);
                }
                canvas.save();
                canvas.translate(centerX, centerY);
                canvas.drawPath(this.path, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(centerX, centerY, (float) radius, paint);
            }
            // Color and style are restored because the same Paint goes on to draw the text itself.
            paint.setColor(oldColor);
            paint.setStyle(style);
        }
    }
}
