/*
 * Draws only a rounded-rectangle border whose stroke is filled with an image of the inner
 * drawable. onBoundsChange computes the stroke rectangle, renders the inner drawable into a bitmap
 * and sets it as the stroke paint's shader. draw then just strokes that rectangle. Bounds must
 * therefore be set before the border appears; until then strokeBounds is empty and draw does
 * nothing.
 */
package ui.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoundedBorderDrawable extends Drawable {

    public final Drawable inner;
    public final Paint strokePaint;
    public final RectF strokeBounds;

    public final float borderWidth;
    public final float cornerRadius;

    public final Matrix shaderMatrix;

    public RoundedBorderDrawable(float borderWidth, float cornerRadius, Drawable inner) {
        this.inner = inner;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;

        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(borderWidth);
        strokePaint = p;

        strokeBounds = new RectF();
        shaderMatrix = new Matrix();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (borderWidth <= 0f) return;
        if (strokeBounds.isEmpty()) return;

        // The stroke is centred on its path, so the path radius is reduced by half the width. For
        // example, corner 10 and border 4 give rx 8, which puts the outer edge at radius 10. A
        // border wider than twice the corner radius is clamped to square corners.
        float rx = cornerRadius - borderWidth / 2f;
        if (rx < 0f) rx = 0f;

        canvas.drawRoundRect(strokeBounds, rx, rx, strokePaint);
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);

        // Insetting by half the stroke width keeps the whole stroke inside the bounds. For
        // example, bounds 0,0,100,50 with border 4 give 2,2,98,48.
        strokeBounds.set(
                bounds.left + borderWidth / 2,
                bounds.top + borderWidth / 2,
                bounds.right - borderWidth / 2,
                bounds.bottom - borderWidth / 2
        );

        int w = bounds.width();
        int h = bounds.height();
        // Bitmap.createBitmap rejects zero or negative sizes, so an empty bounds only removes the
        // shader.
        if (w <= 0 || h <= 0) {
            strokePaint.setShader(null);
            return;
        }

        // Render the inner drawable once and use it as the stroke's shader
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        inner.setBounds(0, 0, w, h);
        inner.draw(c);

        Matrix m = shaderMatrix;
        m.reset();
        // The bitmap was drawn at origin 0,0, so it is shifted to the drawable's bounds position
        // to line up with the stroke.
        m.setTranslate(bounds.left, bounds.top);

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(m);
        strokePaint.setShader(shader);
    }

    /**
     * Alpha and colour filter act only on the stroke paint, not on the inner drawable itself.
     */
    @Override public void setAlpha(int alpha) { strokePaint.setAlpha(alpha); }
    @Override public void setColorFilter(@Nullable ColorFilter cf) { strokePaint.setColorFilter(cf); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
