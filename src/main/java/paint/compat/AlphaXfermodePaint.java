/*
 * Extends Android's Paint so alpha goes through ColorMath.clampAlpha before it is applied, and so
 * setTextLocales does nothing. One constructor also installs a PorterDuff transfer mode.
 */
package paint.compat;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import v4.ColorMath;

public final class AlphaXfermodePaint extends Paint {

    @Override
    public final void setAlpha(int alpha) {
        // Below API 30 the alpha is written into the top byte of the color, keeping its RGB part.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            // The mask keeps the low 24 RGB bits, and the shift places the clamped alpha in bits
            // 24 to 31 of the ARGB color.
            setColor(ColorMath.clampAlpha(alpha) << 24 | color & 0xffffff);
            return;
        }
        super.setAlpha(ColorMath.clampAlpha(alpha));
    }

    /**
     * Ignores the call, so the paint's text locales stay as they were.
     */
    @Override
    public final void setTextLocales(LocaleList localeList) {
    }

    /**
     * Flag value 1 is Paint.ANTI_ALIAS_FLAG. The given mode is wrapped in a PorterDuffXfermode and
     * set as the transfer mode.
     */
    public AlphaXfermodePaint(PorterDuff.Mode mode) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaXfermodePaint() {
    }

    public AlphaXfermodePaint(int flags) {
        super(flags);
    }
}
