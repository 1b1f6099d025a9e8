/*
 * Adjusts a margin amount and divides by it, returning null instead of failing on missing inputs.
 */
package grid.calc;

import com.landaza.grid.model.GridMarginAction;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarginMath {
    public static final int ZERO;

    static {
        new MathContext(16, RoundingMode.HALF_UP);
        ZERO = 0;
    }

    /**
     * A null amount leaves bigDecimal unchanged. ADD adds and REMOVE subtracts, so 100 with REMOVE
     * 30 gives 70.
     */
    public static @Nullable BigDecimal applyMargin(@Nullable BigDecimal bigDecimal, @NotNull GridMarginAction gridMarginAction, @Nullable BigDecimal bigDecimal2) {
        if (bigDecimal == null) {
            return null;
        }
        if (bigDecimal2 == null) {
            return bigDecimal;
        }
        switch (gridMarginAction) {
            case ADD:
                return bigDecimal.add(bigDecimal2);
            case REMOVE:
                return bigDecimal.subtract(bigDecimal2);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Quotient at scale 8 with HALF_UP; 50 / 200 gives 0.25000000. A margin of zero or below gives
     * null.
     */
    public static @Nullable BigDecimal marginRatio(@Nullable BigDecimal position, @Nullable BigDecimal margin) {
        if (position == null || margin == null || margin.signum() <= 0) {
            return null;
        }
        return position.divide(margin, 8, RoundingMode.HALF_UP);
    }
}
