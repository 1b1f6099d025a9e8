package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.landaza.finance.widgets.FutureOrderBookLayout;
import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the landscape spot kline's order book: depthViewModel the FutureOrderBookLayout the
 * depth frames go to.
 */
public final class LandMarketViewModelHolder implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final FutureOrderBookLayout depthViewModel;

    public LandMarketViewModelHolder(@NonNull View rootView, @NonNull FutureOrderBookLayout depthViewModel) {
        this.rootView = rootView;
        this.depthViewModel = depthViewModel;
    }

    /**
     * Looks the order book up under rootView; throws when it is missing.
     */
    @NonNull
    public static LandMarketViewModelHolder bind(@NonNull View rootView) {
        FutureOrderBookLayout depthView = rootView.findViewById(R.id.depthView);
        if (depthView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.depthView)));
        }
        return new LandMarketViewModelHolder(rootView, depthView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
