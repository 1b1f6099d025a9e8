package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * The price block inside the modify-order dialog: symbol, last price and mark price rows. The
 * dialog looks the views up itself and hands them in, in the constructor's order.
 */
public final class ModifyOrderPriceInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView lastPriceLabel;

    @NonNull
    public final TextView lastPriceValue;

    @NonNull
    public final TextView markPriceLabel;

    @NonNull
    public final TextView markPriceValue;

    @NonNull
    public final TextView symbolValue;

    public ModifyOrderPriceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView lastPriceLabel,
            @NonNull TextView lastPriceValue, @NonNull TextView markPriceLabel,
            @NonNull TextView markPriceValue, @NonNull TextView symbolValue) {
        this.rootView = rootView;
        this.lastPriceLabel = lastPriceLabel;
        this.lastPriceValue = lastPriceValue;
        this.markPriceLabel = markPriceLabel;
        this.markPriceValue = markPriceValue;
        this.symbolValue = symbolValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
