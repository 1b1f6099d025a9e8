package spot.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * The spot grid order's info rows (grid id, times, price range, grid count, investment, symbol,
 * profit) that com.landaza.shield.dialog.DialogCallbackDispatcher kind 11 fills from a
 * SpotGridOrderDetail. No layout in the tree holds these rows, so nothing binds it from a view yet.
 */
public final class WeldaNiaOrderInfoBinding {
    @NonNull
    public final TextView tvGridId;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvUpdateTime;
    @NonNull
    public final TextView tvLowerPrice;
    @NonNull
    public final TextView tvUpperPrice;
    @NonNull
    public final TextView tvGridCount;
    @NonNull
    public final TextView tvInvestment;
    @NonNull
    public final TextView tvSymbol;
    @NonNull
    public final TextView tvProfit;
    /** The order detail screen's title, which UiActionHandler kind 18 sets on WeldaNiaOrderDetailActivity. */
    @NonNull
    public final TextView titleText;

    public WeldaNiaOrderInfoBinding(@NonNull TextView tvGridId, @NonNull TextView tvCreateTime, @NonNull TextView tvUpdateTime, @NonNull TextView tvLowerPrice, @NonNull TextView tvUpperPrice, @NonNull TextView tvGridCount, @NonNull TextView tvInvestment, @NonNull TextView tvSymbol, @NonNull TextView tvProfit, @NonNull TextView titleText) {
        this.tvGridId = tvGridId;
        this.tvCreateTime = tvCreateTime;
        this.tvUpdateTime = tvUpdateTime;
        this.tvLowerPrice = tvLowerPrice;
        this.tvUpperPrice = tvUpperPrice;
        this.tvGridCount = tvGridCount;
        this.tvInvestment = tvInvestment;
        this.tvSymbol = tvSymbol;
        this.tvProfit = tvProfit;
        this.titleText = titleText;
    }
}
