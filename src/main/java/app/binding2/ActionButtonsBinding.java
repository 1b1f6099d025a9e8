/*
 * Holds typed references to the views of one action-button layout, so callers reach them without
 * looking them up by id. The constructor only stores what it is given, and getRoot returns the
 * ConstraintLayout root as the ViewBinding contract requires. Nothing here inflates, searches or
 * checks a layout.
 */
package app.binding2;

import app.ui.binding.PositionDetailBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;

public final class ActionButtonsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AsterButton firstButton;

    @NonNull
    public final AsterButton secondButton;

    @NonNull
    public final AsterButton thirdButton;

    /**
     * This is a nested binding object rather than a view, so the views under this bar are reached
     * through its own fields.
     */
    @NonNull
    public final PositionDetailBinding actionButtonBar;

    @NonNull
    public final AsterButton fourthButton;

    public ActionButtonsBinding(@NonNull ConstraintLayout root,
                                @NonNull AsterButton firstButton, @NonNull AsterButton secondButton,
                                @NonNull AsterButton thirdButton,
                                @NonNull PositionDetailBinding actionButtonBar,
                                @NonNull AsterButton fourthButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.actionButtonBar = actionButtonBar;
        this.fourthButton = fourthButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
