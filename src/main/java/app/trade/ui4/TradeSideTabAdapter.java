/*
 * Drives an XTabLayout with one tab per string in the given array, and switches the trade side of
 * a SpotVerticalPlaceOrderView when a tab is chosen. Tab 0 maps to side 1 and tab 1 to side 2,
 * each applied with the symbol from the view's trade symbol provider. Selecting any other tab
 * changes nothing.
 */
package app.trade.ui4;

import android.content.Context;

import com.landaza.spot.classic.trade.widget.SpotVerticalPlaceOrderView;
import com.landaza.widget.tablayout.DefaultLayoutDescriber;
import com.landaza.widget.tablayout.XTabLayout;
import com.landaza.widget.tablayout.tabs.SimpleTab;

import tabview.TabItem;

public final class TradeSideTabAdapter extends XTabLayout.TabAdapter {
    /**
     * Tab titles, one per tab. The array's length is the tab count, and each title is read by
     * index in createTabView.
     */
    public final String[] symbols;
    /**
     * The same describer object is returned on each getLayoutDescriber2 call.
     */
    public final DefaultLayoutDescriber tabIndicator = new DefaultLayoutDescriber(1, 4);
    public final SpotVerticalPlaceOrderView placeOrderView;

    public TradeSideTabAdapter(String[] symbols, SpotVerticalPlaceOrderView spotVerticalPlaceOrderView) {
        this.symbols = symbols;
        this.placeOrderView = spotVerticalPlaceOrderView;
    }

    @Override
    public final int getCount() {
        return this.symbols.length;
    }

    @Override
    public final XTabLayout.LayoutDescriber getLayoutDescriber2() {
        return this.tabIndicator;
    }

    @Override
    public final TabItem createTabView(Context context, int i) {
        int color;
        SimpleTab simpleTab = new SimpleTab(context);
        simpleTab.setText(this.symbols[i]);
        int i3 = com.velnenor.android.uikit.R.style.Text_Subtitle6;
        simpleTab.setTextAppearance(context, i3);
        simpleTab.setNormalColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_third));
        // The selected colour follows position: index 0 uses the buy colour, index 1 the sell
        // colour, and any other index white.
        if (i == 0) {
            color = context.getColor(com.velnenor.android.uikit.R.color.color_t_buy);
        } else if (i != 1) {
            color = context.getColor(com.landaza.common.R.color.white);
        } else {
            color = context.getColor(com.velnenor.android.uikit.R.color.color_t_sell);
        }
        simpleTab.setSelectedColor(color);
        return simpleTab;
    }

    @Override
    public final void onTabSelected(int i) {
        SpotVerticalPlaceOrderView spotVerticalPlaceOrderView = this.placeOrderView;
        if (i == 0) {
            // The symbol is read from the provider at the moment the tab is selected, not when the
            // adapter is built.
            spotVerticalPlaceOrderView.applyTradeSide(1, spotVerticalPlaceOrderView.getTradeSymbolProvider().invoke());
        } else if (i == 1) {
            spotVerticalPlaceOrderView.applyTradeSide(2, spotVerticalPlaceOrderView.getTradeSymbolProvider().invoke());
        }
    }
}
