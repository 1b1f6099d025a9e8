/*
 * Pairs a ConstraintLayout root with one TextView; there is no bind method, so whoever inflates
 * the layout must find the text view and pass both to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView text;

    public ConstraintTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView text
    ) {
        this.root = root;

        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
