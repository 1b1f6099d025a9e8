/*
 * Holds the chase order detail dialog's close icon, OK button, two price texts and root layout as
 * final fields. It does no lookup or inflation itself, so its creator must supply views already
 * found.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the chase order detail dialog: the chase price and the maximum chase price, with close and OK.
 */
public final class ChaseOrderDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvChasePrice;

    @NonNull
    public final TextView tvMaxChasePrice;

    /**
     * The root comes last here although it is declared first. Nothing checks for null, and the
     * three TextViews can be swapped without a compile error.
     */
    public ChaseOrderDetailBinding(
            @NonNull ImageView ivClose,
            @NonNull TextView btnOk,
            @NonNull TextView tvChasePrice,
            @NonNull TextView tvMaxChasePrice,
            @NonNull ConstraintLayout rootView
    ) {
        this.ivClose = ivClose;
        this.btnOk = btnOk;
        this.tvChasePrice = tvChasePrice;
        this.tvMaxChasePrice = tvMaxChasePrice;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
