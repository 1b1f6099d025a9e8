/*
 * Inflates the shield order history layout and binds its refresh layout, list, filter area and
 * empty text. inflate checks the four ids in a fixed order and returns a new binding only when all
 * are found. The first id that comes back null is named in a NullPointerException. There is no
 * bind for an existing view, so each call creates a fresh view tree.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.futures.R;

public final class ShieldOrderHistoryBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BNCRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout filterArea;

    @NonNull
    public final TextView emptyView;

    public ShieldOrderHistoryBinding(@NonNull ConstraintLayout root,
                                     @NonNull BNCRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
                                     @NonNull FrameLayout filterArea, @NonNull TextView emptyView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.filterArea = filterArea;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ShieldOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        int id;
        // The layout is inflated with no parent and not attached, so the caller must add getRoot
        // to a container. With no parent, the root's layout_ attributes are not turned into layout
        // params at this step.
        View rootView = inflater.inflate(R.layout.fragment_future_shield_order_history, null, false);
        missingId:
        {
            // The ids are checked in this order, so when several are missing only the first is
            // reported.
            id = R.id.ptr_refresh_layout;
            BNCRefreshLayout refreshLayout = (BNCRefreshLayout) t1_2.u(id, rootView);
            if (refreshLayout != null) {
                id = R.id.rv_history_list;
                RecyclerView recyclerView = (RecyclerView) t1_2.u(id, rootView);
                if (recyclerView != null) {
                    id = R.id.shield_order_filter_area;
                    FrameLayout filterArea = (FrameLayout) t1_2.u(id, rootView);
                    if (filterArea != null) {
                        id = R.id.tv_empty;
                        TextView emptyView = (TextView) t1_2.u(id, rootView);
                        if (emptyView != null) {
                            // The cast runs only after all four checks pass. A layout root of
                            // another class throws ClassCastException.
                            return new ShieldOrderHistoryBinding((ConstraintLayout) rootView, refreshLayout,
                                recyclerView, filterArea, emptyView);
                        }
                    }
                }
            }
        }
        // id holds the failing id, and getResourceName turns it into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
