/*
 * Holds a list section's icon, title and RecyclerView under a LinearLayout root that getRoot
 * returns; the caller supplies every view.
 */
package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Arguments run root, list, icon, title, which differs from the order the fields are declared
     * in.
     */
    public ListBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
