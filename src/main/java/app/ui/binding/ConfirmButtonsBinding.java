/*
 * Groups a LinearLayout root with a confirm AsterButton and a cancel AsterButton. The class has no
 * inflate or bind method, so callers build it from views they already hold, and getRoot returns
 * the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

public final class ConfirmButtonsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AsterButton confirmButton;

    @NonNull
    public final AsterButton cancelButton;

    public ConfirmButtonsBinding(@NonNull LinearLayout root,
            @NonNull AsterButton confirmButton, @NonNull AsterButton cancelButton) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
