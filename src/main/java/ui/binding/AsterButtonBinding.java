/*
 * Holds a root ConstraintLayout and an AsterButton, with getRoot returning the root. With no
 * inflate method, callers build it from views they already have.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class AsterButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AsterButton button;

    public AsterButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
