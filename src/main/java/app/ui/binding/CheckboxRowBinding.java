/*
 * Holds the views of the one-time chase confirmation dialog: a ConstraintLayout root with a
 * confirm button, a don't-show-again checkbox and a close icon. inflate creates the layout and
 * hands it to bind, which resolves the three children by id and throws at once if any one is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.common.R;
import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterCheckbox;

import androidx.viewbinding.ViewBinding;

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

    /** Inflates the one-time chase confirmation layout, detached, and binds it. */
    @NonNull
    public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_one_time_chase_confirm, null, false));
    }

    @NonNull
    public static CheckboxRowBinding bind(@NonNull View rootView) {
        // Lookups run button, checkbox, icon, and id is reassigned before each one, so after a
        // null result it still names the view that failed; a missing checkbox, for example,
        // reports cb_dont_show_again and the icon is never looked up.
        int id = R.id.btn_confirm;
        AsterButton button = t1_2.u(id, rootView);
        if (button != null) {
            id = R.id.cb_dont_show_again;
            AsterCheckbox checkbox = t1_2.u(id, rootView);
            if (checkbox != null) {
                id = R.id.iv_close;
                ImageView icon = t1_2.u(id, rootView);
                if (icon != null) {
                    // rootView must be the ConstraintLayout itself, because any other root type
                    // throws ClassCastException here.
                    return new CheckboxRowBinding((ConstraintLayout) rootView, button, checkbox, icon);
                }
            }
        }
        // getResourceName turns the numeric id into Android's package:id/name form for the
        // message.
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
