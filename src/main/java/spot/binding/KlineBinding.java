/*
 * Binds a K-line section whose root is a LinearLayout. bind checks the required child ids in a
 * fixed order and either builds the binding or throws an error naming the first id that is absent.
 * The views kept are a divider, an arrow icon, a period list, the chart frame and the symbol text.
 */
package spot.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.widget.InterceptFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class KlineBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView periodList;
    @NonNull
    public final InterceptFrameLayout klineView;
    @NonNull
    public final TextView symbolText;
    @NonNull
    public final LinearLayout rootView;

    /**
     * The parameter order (divider, arrow, root, symbol, list, chart) differs from the field
     * order, and bind's call follows the parameter order.
     */
    public KlineBinding(@NonNull View view, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull InterceptFrameLayout interceptFrameLayout) {
        this.rootView = linearLayout;
        this.divider = view;
        this.arrowIcon = imageView;
        this.periodList = recyclerView;
        this.klineView = interceptFrameLayout;
        this.symbolText = textView;
    }

    @NonNull
    public static KlineBinding bind(@NonNull View view) {
        // id always holds the id currently being checked, so when a check fails the message at the
        // end names that id.
        int id = com.landaza.spot.R.id.divider;
        View dividerView = t1_2.u(id, view);
        if (dividerView != null) {
            id = com.landaza.spot.R.id.fl_kline_dragger;
            // The dragger frame must be present for bind to succeed, but it is not stored.
            if (((FrameLayout) t1_2.u(id, view)) != null) {
                id = com.landaza.spot.R.id.ivArrow;
                ImageView imageView = (ImageView) t1_2.u(id, view);
                if (imageView != null) {
                    id = com.landaza.spot.R.id.rvKlinePeriod;
                    RecyclerView recyclerView = (RecyclerView) t1_2.u(id, view);
                    if (recyclerView != null) {
                        id = com.landaza.spot.R.id.spot_kline_view;
                        InterceptFrameLayout interceptFrameLayout = (InterceptFrameLayout) t1_2.u(id, view);
                        if (interceptFrameLayout != null) {
                            id = com.landaza.spot.R.id.tvSymbol;
                            TextView textView = (TextView) t1_2.u(id, view);
                            if (textView != null) {
                                // The passed view itself becomes the root. A view that is not a
                                // LinearLayout causes a ClassCastException here instead of the
                                // missing-view error.
                                return new KlineBinding(dividerView, imageView, (LinearLayout) view, textView, recyclerView, interceptFrameLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without ivArrow gets a message ending in "id/ivArrow", and the ids
        // after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
