/*
 * Pairs a ConstraintLayout root with a second ConstraintLayout, content; with no bind method, the
 * caller finds the inner layout and passes both to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DualConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    public DualConstraintBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout content
    ) {
        this.root = root;

        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
