/*
 * Holds a finished grid's details screen: a NestedScrollView root, the same scroller again as
 * scrollView, and fifteen value texts. The constructor only stores what it receives, and getRoot
 * returns the scroll root typed as NestedScrollView.
 */
package spot.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a finished spot grid's details (spot_grid_fragment_grid_details);
 * WeldaNiaHistoryGridDetailsFragment looks its views up and builds it. The root is the scroll
 * container itself, so it is given twice.
 */
public final class OrderDetailBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    /**
     * Normally the same object as rootView, so scrolling through either reference moves one view.
     * Nothing here checks that the two arguments match; a caller that passes different views gets
     * two separate scrollers.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvBalanceAtStop;
    @NonNull
    public final TextView tvExpirationReason;
    @NonNull
    public final TextView tvGridNumber;
    @NonNull
    public final TextView tvInitialInvestment;
    @NonNull
    public final TextView tvInvestAndEarn;
    @NonNull
    public final TextView tvProfitPerGrid;
    @NonNull
    public final TextView tvQtyPerOrder;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvStopLoss;
    @NonNull
    public final TextView tvStrategyNumber;
    @NonNull
    public final TextView tvStrategyStartPrice;
    @NonNull
    public final TextView tvStrategyStopPrice;
    @NonNull
    public final TextView tvTakeProfit;
    @NonNull
    public final TextView tvTimeCreated;
    @NonNull
    public final TextView tvTriggerPrice;

    /**
     * Takes the root and the scroll view first, then the fifteen texts in the same order as the
     * fields. All fifteen share the TextView type, so a swapped pair still compiles and just shows
     * values in the wrong rows, for example stop loss under take profit.
     */
    public OrderDetailBinding(@NonNull NestedScrollView rootView, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvBalanceAtStop,
            @NonNull TextView tvExpirationReason,
            @NonNull TextView tvGridNumber,
            @NonNull TextView tvInitialInvestment,
            @NonNull TextView tvInvestAndEarn,
            @NonNull TextView tvProfitPerGrid,
            @NonNull TextView tvQtyPerOrder,
            @NonNull TextView tvStatus,
            @NonNull TextView tvStopLoss,
            @NonNull TextView tvStrategyNumber,
            @NonNull TextView tvStrategyStartPrice,
            @NonNull TextView tvStrategyStopPrice,
            @NonNull TextView tvTakeProfit,
            @NonNull TextView tvTimeCreated,
            @NonNull TextView tvTriggerPrice) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tvBalanceAtStop = tvBalanceAtStop;
        this.tvExpirationReason = tvExpirationReason;
        this.tvGridNumber = tvGridNumber;
        this.tvInitialInvestment = tvInitialInvestment;
        this.tvInvestAndEarn = tvInvestAndEarn;
        this.tvProfitPerGrid = tvProfitPerGrid;
        this.tvQtyPerOrder = tvQtyPerOrder;
        this.tvStatus = tvStatus;
        this.tvStopLoss = tvStopLoss;
        this.tvStrategyNumber = tvStrategyNumber;
        this.tvStrategyStartPrice = tvStrategyStartPrice;
        this.tvStrategyStopPrice = tvStrategyStopPrice;
        this.tvTakeProfit = tvTakeProfit;
        this.tvTimeCreated = tvTimeCreated;
        this.tvTriggerPrice = tvTriggerPrice;
    }

    /**
     * The NestedScrollView return type lets callers use scroll methods on the root without
     * casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
