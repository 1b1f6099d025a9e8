/*
 * Binds an open-order list screen whose root is a RelativeLayout. bind checks six IDs in a fixed
 * order. Once all are present, it builds the binding from the root, an empty-state icon, a
 * BNCRefreshLayout, an AdaptiveScrollingRecycleView and two text views. The first ID whose result
 * is null is reported by resource name in a NullPointerException, so no partial binding is
 * returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.futures.common.R;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

import androidx.viewbinding.ViewBinding;

public final class OpenOrderListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final BNCRefreshLayout refreshLayout;

    @NonNull
    public final AdaptiveScrollingRecycleView listView;

    @NonNull
    public final TextView cancelAllText;

    @NonNull
    public final TextView emptyText;

    /**
     * Parameter order is root, icon, refresh layout, list, cancel-all text, empty text. bind
     * passes its locals in exactly this order.
     */
    public OpenOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull BNCRefreshLayout refreshLayout,
            @NonNull AdaptiveScrollingRecycleView listView, @NonNull TextView cancelAllText,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.icon = icon;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.cancelAllText = cancelAllText;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenOrderListBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.ivEmpty;
            ImageView ivEmpty = (ImageView) t1_2.u(id, rootView);
            if (ivEmpty == null) {
                break missingId;
            }

            // A missing layout_filter is reported before the refresh layout and list are checked,
            // since the checks stop at the first failure.
            id = R.id.layout_filter;
            ConstraintLayout layoutFilter = (ConstraintLayout) t1_2.u(id, rootView);
            if (layoutFilter == null) {
                break missingId;
            }

            id = R.id.ptr_refresh_layout;
            BNCRefreshLayout refreshLayout = (BNCRefreshLayout) t1_2.u(id, rootView);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_open_order_list;
            AdaptiveScrollingRecycleView listView = (AdaptiveScrollingRecycleView) t1_2.u(id, rootView);
            if (listView == null) {
                break missingId;
            }

            id = R.id.tv_cancel_all;
            TextView cancel = (TextView) t1_2.u(id, rootView);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView textView = (TextView) t1_2.u(id, rootView);
            if (textView == null) {
                break missingId;
            }

            // The root cast happens last, after all six checks. A root that is not a
            // RelativeLayout therefore fails with ClassCastException only once every child is
            // found.
            return new OpenOrderListBinding((RelativeLayout) rootView, ivEmpty, refreshLayout,
                    listView, cancel, textView);
        }
        // This is reached only through break, with id holding the ID that failed. For example, a
        // layout lacking tv_cancel_all stops here with id set to R.id.tv_cancel_all after four
        // successful checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
