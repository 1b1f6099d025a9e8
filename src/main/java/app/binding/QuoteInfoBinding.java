/*
 * Holds a ConstraintLayout root, a LinearLayoutCompat and four AppCompatTextView children: title,
 * value, extra and footer. There is no bind method, so the binding is filled only through its
 * constructor. Its final fields point at whatever views the caller passed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class QuoteInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayoutCompat infoLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView extraText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The four text views share one type, so positional order alone ties each argument to
     * titleText, valueText, extraText or footerText; swapping two compiles but mislabels the
     * fields.
     */
    public QuoteInfoBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayoutCompat infoLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView extraText,
            @NonNull AppCompatTextView footerText
    ) {
        this.root = root;

        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
