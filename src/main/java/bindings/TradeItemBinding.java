/*
 * Holds a TWAP sub-order row's views in ten final fields that only the constructor sets. They are
 * a ConstraintLayout root and nine TextViews. getRoot returns the root typed as View.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a TWAP sub-order row (future_twap_detail_trade_item); TradeItemHolder looks its views
 * up and builds it, and TwapTradeAdapter fills in the titles and values.
 */
public final class TradeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * The fee, side and time each have only a value view here. The average price, filled size and
     * total each pair a title view with a value view.
     */
    @NonNull
    public final TextView feeValue;
    @NonNull
    public final TextView avgPriceValue;
    @NonNull
    public final TextView avgPriceTitle;
    @NonNull
    public final TextView filledSizeValue;
    @NonNull
    public final TextView filledSizeTitle;
    @NonNull
    public final TextView totalValue;
    @NonNull
    public final TextView totalTitle;
    @NonNull
    public final TextView sideValue;
    @NonNull
    public final TextView timeValue;

    /**
     * All nine arguments after the root are TextViews bound by position. Each pair is passed value
     * first, then title, so a call that puts a title first compiles but swaps the label and the
     * number.
     */
    public TradeItemBinding(@NonNull ConstraintLayout root,
            @NonNull TextView feeValue,
            @NonNull TextView avgPriceValue,
            @NonNull TextView avgPriceTitle,
            @NonNull TextView filledSizeValue,
            @NonNull TextView filledSizeTitle,
            @NonNull TextView totalValue,
            @NonNull TextView totalTitle,
            @NonNull TextView sideValue,
            @NonNull TextView timeValue) {
        this.root = root;
        this.feeValue = feeValue;
        this.avgPriceValue = avgPriceValue;
        this.avgPriceTitle = avgPriceTitle;
        this.filledSizeValue = filledSizeValue;
        this.filledSizeTitle = filledSizeTitle;
        this.totalValue = totalValue;
        this.totalTitle = totalTitle;
        this.sideValue = sideValue;
        this.timeValue = timeValue;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
