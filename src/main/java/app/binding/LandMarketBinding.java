package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the landscape futures kline header: h the currency line (optional), i the price
 * change, j the change in percent, k the formatted latest price, l the price type label, m the
 * price.
 */
public final class LandMarketBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @Nullable
    public final TextView h;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView k;

    @NonNull
    public final TextView l;

    @NonNull
    public final TextView m;

    /** The order book (a FutureOrderBookLayout) the depth frames go to. */
    @NonNull
    public final View depthView;

    public LandMarketBinding(@NonNull View rootView, @Nullable TextView h, @NonNull TextView i,
            @NonNull TextView j, @NonNull TextView k, @NonNull TextView l, @NonNull TextView m,
            @NonNull View depthView) {
        this.rootView = rootView;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.depthView = depthView;
    }

    /**
     * Looks the header views up under rootView; throws when a required one is missing.
     */
    @NonNull
    public static LandMarketBinding bind(@NonNull View rootView) {
        TextView h = rootView.findViewById(R.id.tvSubtitle);
        int[] ids = {R.id.tv_price_change, R.id.price_change_more, R.id.text_view_marked_price,
                R.id.tvLastPriceLabel, R.id.tvPrice};
        TextView[] views = new TextView[ids.length];
        for (int n = 0; n < ids.length; n++) {
            views[n] = rootView.findViewById(ids[n]);
            if (views[n] == null) {
                String missingId = rootView.getResources().getResourceName(ids[n]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        View depthView = rootView.findViewById(R.id.depthView);
        if (depthView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.depthView)));
        }
        return new LandMarketBinding(rootView, h, views[0], views[1], views[2], views[3], views[4], depthView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
