/*
 * Keeps typed references to a CardView root and its two AppCompatTextView children, content and
 * label, so callers can use fields instead of repeated lookups. The static bind resolves both
 * children from an inflated view, content first. It either returns a fully filled binding or
 * throws, naming the first child it could not get.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.layout.t1_2;

import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView labelText;

    public CardTextBinding(
            @NonNull CardView root,
            @NonNull AppCompatTextView contentText,
            @NonNull AppCompatTextView labelText
    ) {
        this.root = root;

        this.contentText = contentText;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static CardTextBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks out of this labeled block to the shared error path below. id
        // is set before each lookup, so after a break it still holds the id of the view that came
        // back null.
        missingId: {
            id = R.id.appCompatTextViewContent;
            AppCompatTextView appCompatTextViewContent = (AppCompatTextView) t1_2.u(id, rootView);
            if (appCompatTextViewContent == null) {
                break missingId;
            }

            id = R.id.appCompatTextViewLabel;
            AppCompatTextView appCompatTextViewLabel = (AppCompatTextView) t1_2.u(id, rootView);
            if (appCompatTextViewLabel == null) {
                break missingId;
            }

            // rootView itself becomes root, so it must be a CardView; any other type throws
            // ClassCastException here, after both children were found.
            return new CardTextBinding((CardView) rootView, appCompatTextViewContent, appCompatTextViewLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
