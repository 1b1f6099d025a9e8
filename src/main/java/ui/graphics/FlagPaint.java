/*
 * Paint subclass that only forwards its constructor's flag bits to Paint(int).
 */
package ui.graphics;

import android.graphics.Paint;

public final class FlagPaint extends Paint {
    public FlagPaint(int flags) {
        super(flags);
    }
}
