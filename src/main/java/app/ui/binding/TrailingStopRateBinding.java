/*
 * Binds a TrailingStopRateView together with its rate TextInputField, a title text view and a unit
 * text view. The custom view itself is the root that getRoot returns, so callers get the typed
 * widget rather than a generic layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.widget.TrailingStopRateView;

import androidx.viewbinding.ViewBinding;

public final class TrailingStopRateBinding implements ViewBinding {

    @NonNull
    public final TrailingStopRateView root;

    @NonNull
    public final TextInputField inputField;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unitText;

    public TrailingStopRateBinding(@NonNull TrailingStopRateView root,
            @NonNull TextInputField inputField, @NonNull TextView titleText,
            @NonNull TextView unitText) {
        this.root = root;
        this.inputField = inputField;
        this.titleText = titleText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
