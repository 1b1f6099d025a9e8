package binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the market-detail trading-status banner;
 * UMMarketDetailContentFragment only shows or hides its root.
 */
public final class TradingStatusBannerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public TradingStatusBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
