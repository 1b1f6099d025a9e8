/*
 * Moves the currency search bar as the app bar collapses: its top margin becomes the base margin
 * plus scale times how far the bar is still expanded. The handler runs on each offset change with
 * the layout and the offset.
 */
package app.currency2;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;
import com.landaza.marketdetail.currency.ChooseCurrencyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChooseCurrencyOffsetHandler implements Function2 {
    public final float baseTopMargin;
    public final ChooseCurrencyFragment fragment;
    public final float scale;

    public ChooseCurrencyOffsetHandler(float scale, ChooseCurrencyFragment fragment, float baseTopMargin) {
        this.scale = scale;
        this.fragment = fragment;
        this.baseTopMargin = baseTopMargin;
    }

    @Override
    public final Object invoke(Object layout, Object offset) {
        AppBarLayout appBarLayout = (AppBarLayout) layout;
        // 1 when fully expanded, 0 when fully collapsed
        double ratio = ((double) Math.abs(Math.abs(((Integer) offset).intValue()) - appBarLayout.getTotalScrollRange())) / ((double) appBarLayout.getTotalScrollRange());
        double scaleValue = (double) this.scale;
        // Worked example: a scroll range of 200 and an offset of -50 give a ratio of 0.75, and
        // with scale 40 that adds 30 pixels once truncated. A scroll range of 0 gives 0/0, which
        // is NaN; NaN converts to 0, so only the base margin applies.
        double extraMargin = scaleValue * ratio;
        ChooseCurrencyFragment chooseCurrencyFragment = this.fragment;
        float baseMargin = this.baseTopMargin;
        View view = chooseCurrencyFragment.getSearchBar();
        // With no search bar nothing changes, but Unit is still returned as Function2 requires.
        if (view != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int leftMargin = marginLayoutParams.leftMargin;
            // The base is truncated to int before the extra is added, so 16.7 and 30.9 contribute
            // 16 and 30.
            int topMargin = (int) ((double) ((int) baseMargin));
            marginLayoutParams.setMargins(leftMargin, topMargin + ((int) extraMargin), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
            view.setLayoutParams(marginLayoutParams);
        }
        return Unit.INSTANCE;
    }
}
