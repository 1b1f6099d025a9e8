/*
 * Draws a single line of text at a point, aligned left or right, through one static TextPaint.
 * Each call resets that TextPaint and sets style, colour, size, alignment and typeface again, so
 * settings from a previous call never carry over.
 */
package app.paint;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextRenderer {
    @NotNull
    public static final Paint paint = new Paint(1);
    @NotNull
    public static final TextPaint textPaint = new TextPaint(1);

    static {
        paint.setAntiAlias(true);
        textPaint.setAntiAlias(true);
    }

    /**
     * With LEFT alignment, x is where the text starts and y is its baseline, as in
     * Canvas.drawText.
     */
    public static void drawTextLeft(@NotNull String text, float x, float y, float textSize, int color, @Nullable Canvas canvas, @Nullable Typeface typeface) {
        // The reset must come first; it clears everything, including anti-aliasing, which is why
        // anti-aliasing is set again right after.
        Object object = textPaint;
        ((Paint)object).reset();
        ((Paint)object).setAntiAlias(true);
        ((Paint)object).setStyle(Paint.Style.FILL_AND_STROKE);
        ((Paint)object).setColor(color);
        ((Paint)object).setTextSize(textSize);
        ((Paint)object).setTextAlign(Paint.Align.LEFT);
        ((Paint)object).setTypeface(typeface);
        // A null canvas leaves the paint configured but draws nothing.
        if (canvas != null) {
            canvas.drawText(text, x, y, (Paint)object);
        }
    }

    /**
     * With RIGHT alignment, x is where the text ends, so text grows leftward from that point.
     */
    public static void drawTextRight(@NotNull String text, float x, float y, float textSize, int color, @Nullable Canvas canvas, @Nullable Typeface typeface) {
        Object object = textPaint;
        ((Paint)object).reset();
        ((Paint)object).setAntiAlias(true);
        ((Paint)object).setStyle(Paint.Style.FILL_AND_STROKE);
        ((Paint)object).setColor(color);
        ((Paint)object).setTextSize(textSize);
        ((Paint)object).setTextAlign(Paint.Align.RIGHT);
        ((Paint)object).setTypeface(typeface);
        if (canvas != null) {
            canvas.drawText(text, x, y, (Paint)object);
        }
    }
}
