/*
 * Pairs a ConstraintLayout root with a nested ToolbarLayoutBinding. getRoot returns that root,
 * which is the view the ViewBinding contract exposes.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.ToolbarLayoutBinding;

import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ToolbarLayoutBinding content;

    /**
     * Only stores the two references. It inflates nothing and checks nothing.
     */
    public CardBinding(@NonNull ConstraintLayout root, @NonNull ToolbarLayoutBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
