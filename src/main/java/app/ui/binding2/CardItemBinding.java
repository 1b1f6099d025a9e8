/*
 * Holds the views of a card layout, a CardView root, an image, a nested scroll view and title and
 * content texts; there is no bind method, so the caller constructs it, and getRoot returns the
 * card.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    public final CardView cardRoot;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatImageView imageView;

    /**
     * titleText and contentText are both AppCompatTextView and arrive as the last two arguments in
     * that order; swapping them still compiles.
     */
    public CardItemBinding(
            @NonNull CardView cardRoot,
            @NonNull AppCompatImageView imageView,
            @NonNull HighRiskIncludeBinding highRiskInclude,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView contentText
    ) {
        this.cardRoot = cardRoot;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return cardRoot;
    }
}
