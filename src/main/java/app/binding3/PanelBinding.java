/*
 * Groups a panel's LinearLayout root with its two AsterButton actions and the title, message and
 * footer text views, so code filling in the panel reads fields instead of searching the view tree.
 * Every field is final and set once in the constructor.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class PanelBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull
    public final AsterButton primaryButton;
    @NonNull
    public final AsterButton secondaryButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView footerView;
    public PanelBinding(@NonNull LinearLayout rootView, @NonNull AsterButton primaryButton, @NonNull AsterButton secondaryButton, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextView footerView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }

    /**
     * Returns the stored LinearLayout, which is the view to attach or set as content.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
