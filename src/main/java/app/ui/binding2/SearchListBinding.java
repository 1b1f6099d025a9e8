/*
 * Holds searchInput, clearIcon, listView and emptyText under a LinearLayout root; callers pass
 * views they have already found to the constructor, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView clearIcon;

    /**
     * The arguments differ in type, but EditText is a TextView, so the searchInput view would also
     * be accepted in the emptyText slot without a compile error.
     */
    public SearchListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull EditText searchInput,
            @NonNull ImageView clearIcon,
            @NonNull RecyclerView listView,
            @NonNull TextView emptyText
    ) {
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
