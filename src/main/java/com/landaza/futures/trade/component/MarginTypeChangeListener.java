package com.landaza.futures.trade.component;

import com.landaza.futures.preference.ChangeMarginTypeDialogFragment;

public final class MarginTypeChangeListener implements ChangeMarginTypeDialogFragment.Callback {
    public final TradeHeaderComponent component;

    public MarginTypeChangeListener(TradeHeaderComponent tradeHeaderComponent) {
        this.component = tradeHeaderComponent;
    }

    @Override // com.landaza.futures.preference.ChangeMarginTypeDialogFragment.Callback
    public final void onConfirm(boolean z) {
        // The mode flag is ignored. Any change makes the view model request the positions again
        // (their isolated flags are the margin type that isIsolated reads), without the loading.
        this.component.getKlineViewModel().setVisible(false);
    }
}
