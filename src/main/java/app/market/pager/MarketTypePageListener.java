/*
 * On each page selection, sets the fragment's marketTypeFlow. Position 0 maps to FUTURES and every
 * other position maps to SPOT; with three pages, positions 1 and 2 both give SPOT.
 */
package app.market.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.landaza.data.beans.MarketType;
import com.landaza.market.activities.newmarket.NewMarketFragment;

/** 根据 page 位置更新市场类型 */
public final class MarketTypePageListener extends ViewPager2.OnPageChangeCallback {
    public final NewMarketFragment fragment;

    public MarketTypePageListener(NewMarketFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        this.fragment.marketTypeFlow.setValue(position == 0 ? MarketType.FUTURES : MarketType.SPOT);
    }
}
