/*
 * Holds a row made of a LinearLayoutCompat root, a label text and a divider view; the caller
 * constructs it directly, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DividerRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Typed as a plain View, so any view class can serve as the divider.
     */
    @NonNull
    public final View dividerView;

    public DividerRowBinding(
            @NonNull LinearLayoutCompat rootLayout,
            @NonNull AppCompatTextView labelText,
            @NonNull View dividerView
    ) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
