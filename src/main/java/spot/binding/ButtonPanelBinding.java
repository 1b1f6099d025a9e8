/*
 * Holds the views of a button panel: a LinearLayout root with a title, a checkbox and an action
 * button. Every view is supplied by the caller and stored as is, and getRoot returns the root.
 */
package spot.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterCheckbox;

import androidx.viewbinding.ViewBinding;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final AsterButton actionButton;
    @NonNull
    public final AsterCheckbox checkbox;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Arguments run root, button, checkbox, title. Each has a distinct type, so a misordered call
     * fails to compile instead of binding the wrong view.
     */
    public ButtonPanelBinding(@NonNull LinearLayout linearLayout, @NonNull AsterButton asterButton, @NonNull AsterCheckbox asterCheckbox, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.actionButton = asterButton;
        this.checkbox = asterCheckbox;
        this.titleView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
