/*
 * Holds three text views under a FrameLayout root; the caller passes views it has already found to
 * the constructor, and getRoot returns the frame.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * titleText, subtitleText and valueText share the TextView type, so only the argument order
     * tells them apart.
     */
    public FrameTextBinding(
            @NonNull FrameLayout frameRoot,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView valueText
    ) {
        this.frameRoot = frameRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return frameRoot;
    }
}
