/*
 * Holds the four views of an action-button row so callers reach them as typed fields; getRoot
 * exposes the outer linear layout.
 */
package app.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AsterButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    /**
     * Arguments come in the order icon, root, label, button, which is not the field order, so
     * check each type when calling.
     */
    public ActionButtonBinding(
            @NonNull ImageView iconView,
            @NonNull LinearLayout root,
            @NonNull TextView labelView,
            @NonNull AsterButton actionButton
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
