/*
 * Pairs a root of plain View type with a LinearLayout container; both come from the caller, since
 * no bind method is present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewLinearBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final LinearLayout container;

    public ViewLinearBinding(
            @NonNull View root,
            @NonNull LinearLayout container
    ) {
        this.root = root;

        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
