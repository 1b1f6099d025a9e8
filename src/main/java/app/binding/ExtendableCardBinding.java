/*
 * Holds a CardView root plus seven children: two ColoredExtendableView and two
 * SimpleExtendableView instances, two arrow images and a close icon. No bind method is present, so
 * the binding is filled only through the constructor, and its final fields never change after
 * that.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.landaza.marketdetail.kline.view.ColoredExtendableView;
import com.landaza.marketdetail.kline.view.SimpleExtendableView;

import androidx.viewbinding.ViewBinding;

public final class ExtendableCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final ColoredExtendableView topExtendable;

    @NonNull
    public final SimpleExtendableView middleExtendable;

    @NonNull
    public final AppCompatImageView topArrow;

    @NonNull
    public final AppCompatImageView middleArrow;

    @NonNull
    public final ColoredExtendableView bottomColored;

    @NonNull
    public final SimpleExtendableView bottomSimple;

    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * Several parameters share a type (three AppCompatImageView, two of each extendable view), so
     * positional mix-ups compile; callers must pass them in the declared order.
     */
    public ExtendableCardBinding(
            @NonNull CardView root,
            @NonNull ColoredExtendableView topExtendable,
            @NonNull SimpleExtendableView middleExtendable,
            @NonNull AppCompatImageView topArrow,
            @NonNull AppCompatImageView middleArrow,
            @NonNull ColoredExtendableView bottomColored,
            @NonNull SimpleExtendableView bottomSimple,
            @NonNull AppCompatImageView closeIcon
    ) {
        this.root = root;

        this.topExtendable = topExtendable;
        this.middleExtendable = middleExtendable;
        this.topArrow = topArrow;
        this.middleArrow = middleArrow;
        this.bottomColored = bottomColored;
        this.bottomSimple = bottomSimple;
        this.closeIcon = closeIcon;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
