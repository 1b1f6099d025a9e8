/*
 * Holds a linear root with a plain frame, an intercepting frame and a recycler view, each set once
 * by the constructor. getRoot hands back the linear root for attaching to a parent.
 */
package app.position;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.widget.InterceptFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final InterceptFrameLayout interceptFrame;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes views the caller has already located and performs no lookups, so passing the wrong
     * children goes unnoticed here.
     */
    public RecyclerContainerBinding(
            @NonNull LinearLayout root,
            @NonNull FrameLayout contentFrame,
            @NonNull InterceptFrameLayout interceptFrame,
            @NonNull RecyclerView recyclerView
    ) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.interceptFrame = interceptFrame;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
