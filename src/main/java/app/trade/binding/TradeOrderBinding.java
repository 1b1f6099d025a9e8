/*
 * Holds the views of a trade order layout: a LinearLayout root, a status icon, title and subtitle
 * text, and two AsterButtons. getRoot returns that root, which lets the class serve as an androidx
 * ViewBinding.
 */
package app.trade.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.button.AsterButton;

public final class TradeOrderBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final AsterButton buttonLeft;
    @NonNull
    public final AsterButton buttonRight;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public TradeOrderBinding(@NonNull LinearLayout rootView, @NonNull AsterButton buttonLeft,
                              @NonNull AsterButton buttonRight, @NonNull ImageView statusIcon, @NonNull TextView titleText,
                              @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
