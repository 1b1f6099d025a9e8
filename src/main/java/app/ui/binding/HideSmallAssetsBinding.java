/*
 * Binds a list layout whose root is an AdaptiveScrollingConstrainLayout, exposing a checkbox, an
 * empty-state text view and an AdaptiveScrollingRecycleView. bind walks four IDs in a fixed order
 * and throws a NullPointerException carrying the resource name of the first one whose check yields
 * null. Otherwise it returns a binding built from the root and three of those views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;

import com.landaza.futures.common.R;
import com.landaza.widget.adaptivescrolling.layout.AdaptiveScrollingConstrainLayout;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

import androidx.viewbinding.ViewBinding;

public final class HideSmallAssetsBinding implements ViewBinding {
    @NonNull
    public final AdaptiveScrollingConstrainLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final AdaptiveScrollingRecycleView recyclerView;

    public HideSmallAssetsBinding(@NonNull AdaptiveScrollingConstrainLayout rootView,
            @NonNull AppCompatCheckBox checkBox,
            @NonNull AppCompatTextView textView,
            @NonNull AdaptiveScrollingRecycleView recyclerView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HideSmallAssetsBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        missingId: {
            id = R.id.cb_future_hide_small;
            AppCompatCheckBox checkBox = (AppCompatCheckBox) t1_2.u(id, rootView);
            if (checkBox == null) {
                break missingId;
            }

            // The divider is checked as a plain View, so any view type under that ID satisfies the
            // check. It is not passed to the constructor.
            id = R.id.cb_future_hide_small_divider;
            View divider = t1_2.u(id, rootView);
            if (divider == null) {
                break missingId;
            }

            // Casting here, after two checks and before two more, means a wrong root type surfaces
            // as ClassCastException only when the checkbox and divider were found.
            AdaptiveScrollingConstrainLayout layoutRoot = (AdaptiveScrollingConstrainLayout) rootView;

            // The cast type must match what this layout puts under ivEmpty. Other bindings here
            // cast the same ID name to other view types, so the type belongs to each layout, not
            // to the ID.
            id = R.id.ivEmpty;
            AppCompatTextView textView = (AppCompatTextView) t1_2.u(id, rootView);
            if (textView == null) {
                break missingId;
            }

            id = R.id.rv_assets_list;
            AdaptiveScrollingRecycleView recyclerView = (AdaptiveScrollingRecycleView) t1_2.u(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }

            return new HideSmallAssetsBinding(layoutRoot, checkBox, textView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
