package app.shield.pricing;

import android.content.Context;
import android.view.View;

import com.landaza.base.ext.ToastHelper;
import com.landaza.base.ext.ToastStyle;
import com.landaza.common.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShieldPriceValidator {

    /**
     * Verify long TP/SL relations.
     * Long: TP must be > markPrice (higher); SL must be < markPrice (lower); SL must be > estLiqPrice.
     * @param context  used to build localized error messages
     * @param anchor   the view the error toast is shown on
     * @param markPrice current mark price
     * @param tpPrice  user-entered TP price; null = not provided
     * @param slPrice  user-entered SL price; null = not provided
     * @param estLiqPrice computed estimated liquidation price
     * @return true if validation passes; false if a toast was shown
     */
    public static boolean validateLongPrices(
            @NotNull Context context,
            @Nullable View anchor,
            double markPrice,
            @Nullable Double tpPrice,
            @Nullable Double slPrice,
            double estLiqPrice
    ) {
        // Checks run in order and stop at the first failure, so at most one toast is shown. A null
        // TP or SL skips its checks. Both null returns true.
        if (tpPrice != null && tpPrice <= markPrice) {
            ToastHelper.showDefaultStyleToast(
                    anchor,
                    context.getString(R.string.shield_long_tp_price_must_higher_than_mark_price),
                    ToastStyle.ERROR,
                    4
            );
            return false;
        }
        // The comparisons are strict: an SL equal to markPrice is rejected.
        if (slPrice != null && slPrice >= markPrice) {
            ToastHelper.showDefaultStyleToast(
                    anchor,
                    context.getString(R.string.shield_long_sl_price_must_lower_than_mark_price),
                    ToastStyle.ERROR,
                    4
            );
            return false;
        }
        // A valid long SL lies strictly between estLiqPrice and markPrice. With mark 100 and liq
        // 91, SL 95 passes while 91 and 100 fail. If estLiqPrice >= markPrice, no SL can pass.
        if (slPrice != null && slPrice <= estLiqPrice) {
            ToastHelper.showDefaultStyleToast(
                    anchor,
                    context.getString(R.string.shield_long_sl_price_must_higher_than_est_liq_price),
                    ToastStyle.ERROR,
                    4
            );
            return false;
        }
        return true;
    }

    /**
     * Verify short TP/SL relations.
     * Short: TP must be < markPrice (lower); SL must be > markPrice (higher); SL must be < estLiqPrice.
     * @param context  used to build localized error messages
     * @param anchor   the view the error toast is shown on
     * @param markPrice current mark price
     * @param tpPrice  user-entered TP price; null = not provided
     * @param slPrice  user-entered SL price; null = not provided
     * @param estLiqPrice computed estimated liquidation price
     * @return true if validation passes; false if a toast was shown
     */
    public static boolean validateShortPrices(
            @NotNull Context context,
            @Nullable View anchor,
            double markPrice,
            @Nullable Double tpPrice,
            @Nullable Double slPrice,
            double estLiqPrice
    ) {
        // Same order as the long check: TP first, then SL against the mark price, then SL against
        // the liquidation price. Equal values fail.
        if (tpPrice != null && tpPrice >= markPrice) {
            ToastHelper.showDefaultStyleToast(
                    anchor,
                    context.getString(R.string.shield_short_tp_price_must_lower_than_mark_price),
                    ToastStyle.ERROR,
                    4
            );
            return false;
        }
        if (slPrice != null && slPrice <= markPrice) {
            ToastHelper.showDefaultStyleToast(
                    anchor,
                    context.getString(R.string.shield_short_sl_price_must_higher_than_mark_price),
                    ToastStyle.ERROR,
                    4
            );
            return false;
        }
        // A valid short SL lies strictly between markPrice and estLiqPrice. With mark 100 and liq
        // 109, SL 105 passes while 100 and 109 fail.
        if (slPrice != null && slPrice >= estLiqPrice) {
            ToastHelper.showDefaultStyleToast(
                    anchor,
                    context.getString(R.string.shield_short_sl_price_must_lower_than_est_liq_price),
                    ToastStyle.ERROR,
                    4
            );
            return false;
        }
        return true;
    }
}
