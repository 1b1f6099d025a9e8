/*
 * Holds a LinearLayout root with an action button, an icon, two TextInputFields and a nested
 * ModifyOrderPriceInfoBinding for an included layout. The class has no bind method, so every part
 * is passed in ready-made.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.finance.widgets.TextInputField;

import androidx.viewbinding.ViewBinding;

public final class QuantityInputBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AsterButton button;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ModifyOrderPriceInfoBinding includedBinding;

    @NonNull
    public final TextInputField primaryInput;

    @NonNull
    public final TextInputField secondaryInput;

    /**
     * Each argument is stored exactly as given, so callers must keep the order root, button, icon,
     * included binding, primary input, secondary input.
     */
    public QuantityInputBinding(@NonNull LinearLayout root, @NonNull AsterButton button,
            @NonNull ImageView icon, @NonNull ModifyOrderPriceInfoBinding includedBinding,
            @NonNull TextInputField primaryInput, @NonNull TextInputField secondaryInput) {
        this.root = root;
        this.button = button;
        this.icon = icon;
        this.includedBinding = includedBinding;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
