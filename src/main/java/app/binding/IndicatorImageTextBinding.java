/*
 * Holds an AppCompatImageView icon and an AppCompatTextView label under a ConstraintLayout root,
 * all supplied through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IndicatorImageTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    /**
     * Root comes last in this parameter list, after icon and label, whereas the other constructors
     * here take it first.
     */
    public IndicatorImageTextBinding(
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView label,
            @NonNull ConstraintLayout root
    ) {
        this.root = root;

        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
