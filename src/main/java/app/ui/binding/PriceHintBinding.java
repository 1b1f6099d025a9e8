/*
 * Pairs a ConstraintLayout root with a text label and an image icon for a price hint row.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PriceHintBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * The parameters come in the order icon, label, root, the reverse of the field order, so
     * callers passing them by position must follow this order.
     */
    public PriceHintBinding(@NonNull AppCompatImageView icon, @NonNull AppCompatTextView label,
            @NonNull ConstraintLayout root) {
        this.root = root;
        this.label = label;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
