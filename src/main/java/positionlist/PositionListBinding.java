/*
 * Looks up the four views of the futures position list by id under a given root and holds them as
 * a ViewBinding whose root is the list container. bind stops at the first id it cannot find and
 * throws with that id's resource name; otherwise all four fields are set.
 */
package positionlist;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.landaza.futures.R;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

import androidx.viewbinding.ViewBinding;

/**
 * The futures position list inside um_fragment_future_position: the list's container, its
 * RecyclerView, the plain "no positions" text and the stub of the fuller empty view.
 */
public final class PositionListBinding implements ViewBinding {
    @NonNull
    public final View positionList;

    @NonNull
    public final AdaptiveScrollingRecycleView recyclerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ViewStub emptyStub;

    public PositionListBinding(@NonNull View positionList, @NonNull AdaptiveScrollingRecycleView recyclerView,
            @NonNull TextView emptyText, @NonNull ViewStub emptyStub) {
        this.positionList = positionList;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.emptyStub = emptyStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the list container rather than the layout root passed to bind, so the
        // binding covers only this part of the layout.
        return positionList;
    }

    /** Binds the list views under rootView (the fragment's whole layout). */
    @NonNull
    public static PositionListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break past the return with id still holding
        // the missing view's id, so the single throw below serves all four lookups.
        missingId: {
            id = R.id.cl_position_parent;
            View positionList = t1_2.u(id, rootView);
            if (positionList == null) {
                break missingId;
            }
            id = R.id.rv_position_list;
            AdaptiveScrollingRecycleView recyclerView = (AdaptiveScrollingRecycleView) t1_2.u(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView emptyText = (TextView) t1_2.u(id, rootView);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.position_empty_stub;
            ViewStub emptyStub = (ViewStub) t1_2.u(id, rootView);
            if (emptyStub == null) {
                break missingId;
            }
            return new PositionListBinding(positionList, recyclerView, emptyText, emptyStub);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
