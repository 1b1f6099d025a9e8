/*
 * Holds typed references to a tip view: a HelpfulView root with a title and a value
 * AppCompatTextView. The constructor takes views the caller has already found, and getRoot returns
 * the HelpfulView as the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.landaza.finance.trade.instruction.view.HelpfulView;

public final class HelpfulTipBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final HelpfulView rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView valueText;

    public HelpfulTipBinding(@NonNull HelpfulView rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
