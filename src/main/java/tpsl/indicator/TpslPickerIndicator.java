/*
 * Supplies per-tab indicator backgrounds for a tpsl picker, mirrored for right-to-left locales. In
 * a left-to-right locale index 0 gets the long drawable and every other index gets the short one;
 * in a right-to-left locale the two swap.
 */
package tpsl.indicator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.landaza.futures.common.R;
import com.landaza.widget.tablayout.indicators.MultiDrawableIndicator;

import java.util.Locale;

public final class TpslPickerIndicator implements MultiDrawableIndicator.DrawableProvider {
    public final Context context;

    public TpslPickerIndicator(Context context) {
        this.context = context;
    }

    @Override // com.landaza.widget.tablayout.indicators.MultiDrawableIndicator.DrawableProvider
    public final Drawable getDrawable(int index) {
        boolean ltr = true;
        // getLayoutDirectionFromLocale returns 1 (View.LAYOUT_DIRECTION_RTL) for right-to-left
        // locales. The default locale is read on every call, so a locale change applies from the
        // next call.
        boolean rtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
        if (index == 0) {
            if (rtl) {
                ltr = false;
            }
            return this.context.getDrawable(ltr ? R.drawable.futures_bg_advance_tpsl_picker_long : R.drawable.futures_bg_advance_tpsl_picker_short);
        }
        if (rtl) {
            ltr = false;
        }
        return this.context.getDrawable(ltr ? R.drawable.futures_bg_advance_tpsl_picker_short : R.drawable.futures_bg_advance_tpsl_picker_long);
    }
}
