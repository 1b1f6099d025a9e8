package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

/**
 * Same shape as AsterButtonBinding: a ConstraintLayout root and one AsterButton, both fixed at
 * construction.
 */
public final class ActionButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AsterButton button;

    public ActionButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
