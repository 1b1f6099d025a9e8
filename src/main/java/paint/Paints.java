package paint;

import android.graphics.Paint;

/** Paints shared by the chart drawers on the UI thread; each drawer resets one before use. */
public final class Paints {
    public static final Paint linePaint = new Paint();
    public static final Paint textPaint = new Paint();

    private Paints() {
    }
}
