// Stand-in for a bubble drawable library (not served here), written from its one caller: a
// rounded rectangle filled and stroked, with a small triangle pointing out of one side.
// triangleLocation: 1 left, 2 top, 3 right, 4 bottom; the bias places the triangle along that
// side (0 = start, 0.5 = middle, 1 = end). Sizes are in pixels.
package org.fitz.bubbledrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BubbleDrawable extends Drawable {
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] corners = new float[] {0f, 0f, 0f, 0f};
    private int triangleWidth;
    private int triangleHeight;
    private int triangleLocation = BOTTOM;
    private float triangleBias = 0.5f;
    private int strokeWidth;
    private int strokeColor;

    public BubbleDrawable() {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public int getTriangleWidth() {
        return triangleWidth;
    }

    public void setTriangleWidth(int width) {
        triangleWidth = width;
        invalidateSelf();
    }

    public int getTriangleHeight() {
        return triangleHeight;
    }

    public void setTriangleHeight(int height) {
        triangleHeight = height;
        invalidateSelf();
    }

    public int getTriangleLocation() {
        return triangleLocation;
    }

    public void setTriangleLocation(int location) {
        triangleLocation = location;
        invalidateSelf();
    }

    public void setTriangleBias(float bias) {
        triangleBias = Math.max(0f, Math.min(1f, bias));
        invalidateSelf();
    }

    /** Corner radii: top-left, top-right, bottom-right, bottom-left. */
    public void setCorners(float[] radii) {
        corners = radii.clone();
        invalidateSelf();
    }

    public void setSolidColor(int color) {
        fillPaint.setColor(color);
        invalidateSelf();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        strokePaint.setColor(color);
        invalidateSelf();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        padding.set(0, 0, 0, 0);
        switch (triangleLocation) {
            case LEFT: padding.left = triangleHeight; break;
            case TOP: padding.top = triangleHeight; break;
            case RIGHT: padding.right = triangleHeight; break;
            default: padding.bottom = triangleHeight; break;
        }
        return true;
    }

    private Path outline() {
        Rect b = getBounds();
        float half = strokeWidth / 2f;
        RectF body = new RectF(b.left + half, b.top + half, b.right - half, b.bottom - half);
        switch (triangleLocation) {
            case LEFT: body.left += triangleHeight; break;
            case TOP: body.top += triangleHeight; break;
            case RIGHT: body.right -= triangleHeight; break;
            default: body.bottom -= triangleHeight; break;
        }
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            float r = i < corners.length ? corners[i] : 0f;
            radii[2 * i] = r;
            radii[2 * i + 1] = r;
        }
        Path path = new Path();
        path.addRoundRect(body, radii, Path.Direction.CW);
        Path triangle = new Path();
        float w = triangleWidth / 2f;
        if (triangleLocation == LEFT || triangleLocation == RIGHT) {
            float cy = body.top + Math.max(w, Math.min(body.height() - w, body.height() * triangleBias));
            float base = triangleLocation == LEFT ? body.left : body.right;
            float tip = triangleLocation == LEFT ? body.left - triangleHeight : body.right + triangleHeight;
            triangle.moveTo(base, cy - w);
            triangle.lineTo(tip, cy);
            triangle.lineTo(base, cy + w);
        } else {
            float cx = body.left + Math.max(w, Math.min(body.width() - w, body.width() * triangleBias));
            float base = triangleLocation == TOP ? body.top : body.bottom;
            float tip = triangleLocation == TOP ? body.top - triangleHeight : body.bottom + triangleHeight;
            triangle.moveTo(cx - w, base);
            triangle.lineTo(cx, tip);
            triangle.lineTo(cx + w, base);
        }
        triangle.close();
        path.op(triangle, Path.Op.UNION);
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        Path path = outline();
        canvas.drawPath(path, fillPaint);
        if (strokeWidth > 0) {
            canvas.drawPath(path, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
