/*
 * Holds the views of a selectable list row under a constraint-layout root that getRoot returns: a
 * checkbox, an avatar, a name, an icon, a divider, a nested scrolling list and three text views.
 * The fields are final and set once, so binding a different set of views needs a new instance.
 */
package app.position;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView;

import androidx.viewbinding.ViewBinding;

public final class SelectableItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AsterCheckbox checkbox;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView iconView;

    /**
     * Typed as a plain View, so any view can serve as the divider.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AdaptiveScrollingRecycleView scrollingList;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final TextView valueView;

    /**
     * Takes ten arguments in field order. nameView and valueView are both TextView, and
     * primaryText and secondaryText are both AppCompatTextView, so swapping either pair compiles
     * without complaint.
     */
    public SelectableItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull AsterCheckbox checkbox,
            @NonNull AppCompatImageView avatar,
            @NonNull TextView nameView,
            @NonNull ImageView iconView,
            @NonNull View divider,
            @NonNull AdaptiveScrollingRecycleView scrollingList,
            @NonNull AppCompatTextView primaryText,
            @NonNull AppCompatTextView secondaryText,
            @NonNull TextView valueView
    ) {
        this.root = root;
        this.checkbox = checkbox;
        this.avatar = avatar;
        this.nameView = nameView;
        this.iconView = iconView;
        this.divider = divider;
        this.scrollingList = scrollingList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
