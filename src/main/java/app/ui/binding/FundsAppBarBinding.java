/*
 * Binds a layout whose root is a BNCRefreshLayout. bind requires two descendants, appbar and
 * future_funds_root_container, to be present, but the binding it returns keeps only the root. A
 * missing descendant ends in a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;

import com.google.android.material.appbar.AppBarLayout;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.futures.common.R;
import com.landaza.widget.NestedCoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class FundsAppBarBinding implements ViewBinding {
    @NonNull
    public final BNCRefreshLayout rootView;

    public FundsAppBarBinding(@NonNull BNCRefreshLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FundsAppBarBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) t1_2.u(id, rootView);
            if (appbar == null) {
                break missingId;
            }

            // The root is cast between the two checks. A root of another type therefore throws
            // ClassCastException before future_funds_root_container is examined, while a missing
            // appbar is still reported first.
            BNCRefreshLayout refreshLayout = (BNCRefreshLayout) rootView;

            id = R.id.future_funds_root_container;
            NestedCoordinatorLayout coordinatorLayout = (NestedCoordinatorLayout) t1_2.u(id, rootView);
            if (coordinatorLayout == null) {
                break missingId;
            }

            return new FundsAppBarBinding(refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
