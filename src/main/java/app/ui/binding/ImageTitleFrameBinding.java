/*
 * Holds the views of a layout whose root is a LinearLayout: a FrameLayout, an ImageView, a title
 * TextView and one more View, all passed in by the caller. getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ImageTitleFrameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View v2;

    /**
     * Only assigns; nothing here verifies that the four children belong to rootView.
     */
    public ImageTitleFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull View v2) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.v2 = v2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
