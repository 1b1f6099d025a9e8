/*
 * Returns the rise color for a positive number and the fall color for a negative one, taken from
 * the shared ColorStyleViewModel's latest value. Zero, or increasing set to false, gets the
 * neutral color.
 */
package app.core2;

import android.app.Application;
import android.content.Context;

import androidx.compose.foundation.text.selection.x_2;

import com.velnenor.android.uikit.R;
import com.landaza.util.ApplicationHolder;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * 根据数值正负返回涨跌颜色。
 */

public final class TextColorHelper {
    public static final int getChangeColor(@NotNull Context context, @NotNull BigDecimal price, boolean increasing) {
        if (!increasing) {
            return context.getColor(R.color.color_t_third);
        }
        Application application = ApplicationHolder.getApplication();
        // Fills the shared instance on first use when it is still null.
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application);
        }
        AppStyle value = ColorStyleViewModel.instance.getValue();
        if (value == null) {
            value = new AppStyle(0, 0, 63);
        }
        BigDecimal zero = BigDecimal.ZERO;
        // compareTo ignores scale, so 0.00 counts as zero and gets the neutral color.
        if (price.compareTo(zero) > 0) {
            return value.increasingColor;
        }
        if (price.compareTo(zero) < 0) {
            return value.decreasingColor;
        }
        return context.getColor(R.color.color_t_third);
    }
}
