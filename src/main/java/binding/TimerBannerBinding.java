package binding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the market-detail countdown banner;
 * UMMarketDetailContentFragment only shows or hides its root.
 */
public final class TimerBannerBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public TimerBannerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
