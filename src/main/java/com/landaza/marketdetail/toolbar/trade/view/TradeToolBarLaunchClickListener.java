package com.landaza.marketdetail.toolbar.trade.view;

import android.view.View;

import androidx.lifecycle.z_2;

/**
 * actionType picks the action. 0 requires the fragment to be a WeldaNiaTradeToolBarFragment, or
 * the cast throws ClassCastException. Any other value uses the base fragment.
 */
public final class TradeToolBarLaunchClickListener implements View.OnClickListener {
    public final int actionType;
    public final TradeToolBarFragment fragment;
    public TradeToolBarLaunchClickListener(TradeToolBarFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        TradeToolBarFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                WeldaNiaTradeToolBarFragment weldaNiaFragment = (WeldaNiaTradeToolBarFragment) fragment;
                int i = TradeToolBarFragment.DEFAULT_INDEX;
                // getViewLifecycleOwner throws while the fragment has no view, so a click must not
                // arrive after the view is destroyed.
                z_2.a(weldaNiaFragment.getViewLifecycleOwner()).launchWhenStarted(new WeldaNiaTradeToolBarFragment$onViewBind$4$1$1(weldaNiaFragment, null));
                break;
            default:
                int defaultFlags = TradeToolBarFragment.DEFAULT_INDEX;
                z_2.a(fragment.getViewLifecycleOwner()).launchWhenStarted(new TradeToolBarFragment$onViewBind$7$1$1(fragment, null));
                break;
        }
    }
}
