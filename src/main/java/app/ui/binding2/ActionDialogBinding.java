/*
 * Groups the views of a dialog layout, a root linear layout, two buttons and an icon, and getRoot
 * returns the root layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class ActionDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AsterButton rightButton;

    @NonNull
    public final AsterButton leftButton;

    @NonNull
    public final ImageView iconView;

    /**
     * leftButton comes before rightButton here although the fields are declared the other way
     * round; both are AsterButton, so swapped arguments compile and wire the wrong buttons.
     */
    public ActionDialogBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AsterButton leftButton,
            @NonNull AsterButton rightButton,
            @NonNull ImageView iconView
    ) {
        this.rootLayout = rootLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
