/*
 * Holds direct references to the views of a search list screen so callers reach them without
 * lookups, and exposes the LinearLayout as the root that ViewBinding requires.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

public final class SearchListBinding implements ViewBinding {
    /**
     * Typed as LinearLayout rather than View, so code holding the binding can call LinearLayout
     * methods on the root directly.
     */
    @NonNull public final LinearLayout rootView;

    @NonNull public final AppCompatImageView avatarView;
    @NonNull public final EditText searchInput;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final BNCRefreshLayout refreshLayout;
    @NonNull public final TextView emptyText;

    /**
     * Only stores the six references and performs no lookup or checks; getRoot returns exactly the
     * rootView passed here.
     */
    public SearchListBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView avatarView,
            @NonNull EditText searchInput,
            @NonNull RecyclerView recyclerView,
            @NonNull BNCRefreshLayout refreshLayout,
            @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
