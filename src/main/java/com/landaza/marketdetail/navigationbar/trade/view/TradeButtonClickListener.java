package com.landaza.marketdetail.navigationbar.trade.view;

import android.view.View;

public final class TradeButtonClickListener implements View.OnClickListener {
    public final int type;

    public final TradeNavigationBarFragment fragment;

    public TradeButtonClickListener(TradeNavigationBarFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // Type 0 requires the fragment to be a WeldaNiaTradeNavigationBarFragment, or the cast
            // throws ClassCastException. Every other type uses the generic handler.
            case 0 -> ((WeldaNiaTradeNavigationBarFragment) fragment).onCloseClick(view);
            default -> new TradeNavigationBarFragmentOnViewCreated15(fragment).trackMarginClick(fragment, view);
        }
    }
}
