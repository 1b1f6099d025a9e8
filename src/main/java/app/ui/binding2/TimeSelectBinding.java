/*
 * Holds a LinearLayout root with an action button, an icon, a TotalTimeSelectWheelView and three
 * texts; the caller supplies views it has already found, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.widget.pickerview.TotalTimeSelectWheelView;

public final class TimeSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AsterButton actionButton;

    @NonNull
    public final TextView endText;

    @NonNull
    public final TotalTimeSelectWheelView timeWheel;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView unitText;

    /**
     * startText, endText and unitText are all TextView and must come in that order after the
     * wheel, and the compiler cannot catch a swap among them. The field order differs from this
     * one, so follow the parameter list when calling.
     */
    public TimeSelectBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AsterButton actionButton,
            @NonNull ImageView iconView,
            @NonNull TotalTimeSelectWheelView timeWheel,
            @NonNull TextView startText,
            @NonNull TextView endText,
            @NonNull TextView unitText
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.timeWheel = timeWheel;
        this.startText = startText;
        this.endText = endText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
