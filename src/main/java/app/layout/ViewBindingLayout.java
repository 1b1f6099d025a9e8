/*
 * Holds three views of a layout (a root, a content container and an action bar) as a ViewBinding
 * whose getRoot returns the root.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBindingLayout implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout actionBar;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in the order root, content, action bar, which differs from the order the
     * fields are declared in.
     */
    public ViewBindingLayout(@NonNull ConstraintLayout rootLayout, @NonNull FrameLayout contentContainer, @NonNull LinearLayout actionBar) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.actionBar = actionBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
