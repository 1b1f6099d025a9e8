/*
 * Holds a card's button and text views, with the CardView as the root that getRoot returns.
 */
package spot.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

public final class CardButtonBinding implements ViewBinding {
    @NonNull
    public final AsterButton button;
    @NonNull
    public final TextView text;
    @NonNull
    public final CardView rootView;

    /**
     * No lookup or null check happens here, so the caller must pass the card, button and text in
     * that order.
     */
    public CardButtonBinding(@NonNull CardView cardView, @NonNull AsterButton asterButton, @NonNull TextView textView) {
        this.rootView = cardView;
        this.button = asterButton;
        this.text = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
