package app.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

public final class ConstraintHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final ImageView middleIcon;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView titleView;

    /**
     * leftIcon, rightIcon and middleIcon share a type, as do leftContainer and rightContainer.
     * Swapping any of them compiles but binds the wrong views.
     */
    public ConstraintHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull LinearLayout leftContainer,
            @NonNull ImageView middleIcon,
            @NonNull LinearLayout rightContainer,
            @NonNull TextView titleView
    ) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.middleIcon = middleIcon;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
