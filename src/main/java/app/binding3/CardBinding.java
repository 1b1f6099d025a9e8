/*
 * Holds direct references to the views of a card layout: a root LinearLayout, two AsterButton
 * actions, two images and three text views. The constructor only stores what it is given and
 * performs no lookup, so a caller must already have found each view. getRoot hands back the root
 * for attaching the hierarchy.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velnenor.android.uikit.button.AsterButton;

public final class CardBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull
    public final AsterButton primaryButton;
    @NonNull
    public final AsterButton secondaryButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView footerView;
    public CardBinding(@NonNull LinearLayout rootView, @NonNull AsterButton primaryButton, @NonNull AsterButton secondaryButton, @NonNull ImageView imageView, @NonNull AppCompatImageView iconView, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView footerView) {
            this.rootView = rootView;
            this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
            this.imageView = imageView;
        this.iconView = iconView;
            this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
