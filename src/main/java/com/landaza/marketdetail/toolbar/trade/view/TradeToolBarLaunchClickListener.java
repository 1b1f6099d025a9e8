package com.landaza.marketdetail.toolbar.trade.view;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.binding.ListItemTagBinding;

import kotlin.Unit;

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
                // The started block is the first commit's symbolSwitchAction (the symbol-switch
                // click of this fragment's header, called by nothing else).
                LifecycleOwnerKt.getLifecycleScope(weldaNiaFragment.getViewLifecycleOwner()).launchWhenStarted((scope, continuation) -> {
                    WeldaNiaTradeToolBarSymbolSwitchKt.symbolSwitchAction(weldaNiaFragment);
                    return Unit.INSTANCE;
                });
                break;
            default:
                int defaultFlags = TradeToolBarFragment.DEFAULT_INDEX;
                // The started block is the fragment's own symbol-switch click (the header's
                // linearLayout listener that onViewBind sets), reached through its view.
                LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()).launchWhenStarted((scope, continuation) -> {
                    ListItemTagBinding binding = fragment.getBinding().getValue();
                    if (binding != null) binding.linearLayout.performClick();
                    return Unit.INSTANCE;
                });
                break;
        }
    }
}
