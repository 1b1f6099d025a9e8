/*
 * Holds a constraint layout root and the text view used for the description; the caller builds it
 * directly, and getRoot returns the root. No lookup or cast happens here, so the caller supplies
 * views it has already found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView descriptionText;

    public DescriptionBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView textView,
            @NonNull TextView descriptionText
    ) {
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
