package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterCheckbox;

import viewbinding.ViewBinding;

/**
 * Binding for a row holding a button, a checkbox and an icon under one ConstraintLayout. All
 * fields are final and set only by the constructor.
 */
public final class CheckboxRowBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AsterButton button;

    @NonNull
    public final AsterCheckbox checkbox;

    @NonNull
    public final ImageView icon;

    public CheckboxRowBinding(@NonNull ConstraintLayout root, @NonNull AsterButton button,
            @NonNull AsterCheckbox checkbox, @NonNull ImageView icon) {
        this.root = root;
        this.button = button;
        this.checkbox = checkbox;
        this.icon = icon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
