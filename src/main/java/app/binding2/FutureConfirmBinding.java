/*
 * Holds the futures order confirmation dialog's views as final fields for the code that fills
 * them. It inflates and looks up nothing: its one constructor takes all thirty-one views, already
 * found, and stores each in the same-named field. getRoot returns the top ConstraintLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the futures order confirmation dialog: the order's prices, amount, cost, TP/SL and TWAP rows, and the estimated liquidation price.
 */
public final class FutureConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Several fields come in pairs that differ only by a tv prefix, such as activationPriceConfirm
     * and tvActivationPriceConfirm. Both are separate TextViews, so check which one a change
     * means.
     */
    @NonNull
    public final TextView activationPriceConfirm;

    @NonNull
    public final TextView amountConfirm;

    @NonNull
    public final TextView callbackRateConfirm;

    /**
     * A ConstraintLayout Group: setting its visibility applies it to every view the Group
     * references, so those views are shown or hidden together through this one field.
     */
    @NonNull
    public final Group groupEstimatedLiquidation;

    @NonNull
    public final TextView lastPriceTitle;

    @NonNull
    public final TextView priceConfirm;

    @NonNull
    public final TextView stopLossAdvancedValue;

    @NonNull
    public final TextView stopLossAdvancedView;

    @NonNull
    public final TextView stopLossTriggerValue;

    @NonNull
    public final TextView stopPriceConfirm;

    /**
     * The four strategy…Rl fields are Layer helpers, which reference sibling views in the
     * ConstraintLayout rather than contain them. Text inside them is set through the TextView
     * fields, not through the Layer.
     */
    @NonNull
    public final Layer strategyStopLossAdvancedRl;

    @NonNull
    public final Layer strategyStopLossTriggerRl;

    @NonNull
    public final Layer strategyTakeProfitAdvancedRl;

    @NonNull
    public final Layer strategyTakeProfitTriggerRl;

    @NonNull
    public final TextView takeProfitAdvancedView;

    @NonNull
    public final TextView totalDurationTitle;

    @NonNull
    public final TextView tvActivationPriceConfirm;

    @NonNull
    public final TextView tvCallbackRateConfirm;

    @NonNull
    public final TextView tvConfirmMarketTips;

    /**
     * A ConstraintLayout, not a TextView, despite its tv prefix; the text itself is in
     * tvConfirmMarketTips.
     */
    @NonNull
    public final ConstraintLayout tvConfirmMarketTipsLayout;

    @NonNull
    public final TextView tvCostValueConfirm;

    @NonNull
    public final TextView tvDifferenceOfPrice;

    @NonNull
    public final TextView tvEstimatedLiquidationPrice;

    @NonNull
    public final TextView tvLastPriceTitleValue;

    @NonNull
    public final TextView tvMarkPrice;

    @NonNull
    public final TextView tvPriceConfirm;

    @NonNull
    public final TextView tvStopPriceConfirm;

    @NonNull
    public final TextView tvTakeProfitAdvancedValue;

    @NonNull
    public final TextView tvTakeProfitTriggerValue;

    @NonNull
    public final TextView tvTotalDurationValue;

    /**
     * Thirty arguments follow rootView, most of them TextViews, so two swapped in a call still
     * compile and bind the wrong views without any error. The caller must keep exactly this order,
     * and no argument is checked for null.
     */
    public FutureConfirmBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView activationPriceConfirm,
            @NonNull TextView amountConfirm,
            @NonNull TextView callbackRateConfirm,
            @NonNull Group groupEstimatedLiquidation,
            @NonNull TextView lastPriceTitle,
            @NonNull TextView priceConfirm,
            @NonNull TextView stopLossAdvancedValue,
            @NonNull TextView stopLossAdvancedView,
            @NonNull TextView stopLossTriggerValue,
            @NonNull TextView stopPriceConfirm,
            @NonNull Layer strategyStopLossAdvancedRl,
            @NonNull Layer strategyStopLossTriggerRl,
            @NonNull Layer strategyTakeProfitAdvancedRl,
            @NonNull Layer strategyTakeProfitTriggerRl,
            @NonNull TextView takeProfitAdvancedView,
            @NonNull TextView totalDurationTitle,
            @NonNull TextView tvActivationPriceConfirm,
            @NonNull TextView tvCallbackRateConfirm,
            @NonNull TextView tvConfirmMarketTips,
            @NonNull ConstraintLayout tvConfirmMarketTipsLayout,
            @NonNull TextView tvCostValueConfirm,
            @NonNull TextView tvDifferenceOfPrice,
            @NonNull TextView tvEstimatedLiquidationPrice,
            @NonNull TextView tvLastPriceTitleValue,
            @NonNull TextView tvMarkPrice,
            @NonNull TextView tvPriceConfirm,
            @NonNull TextView tvStopPriceConfirm,
            @NonNull TextView tvTakeProfitAdvancedValue,
            @NonNull TextView tvTakeProfitTriggerValue,
            @NonNull TextView tvTotalDurationValue
    ) {
        // Each argument goes to its same-named field, and the fields are final, so a binding's
        // views cannot be replaced after construction.
        this.rootView = rootView;
        this.activationPriceConfirm = activationPriceConfirm;
        this.amountConfirm = amountConfirm;
        this.callbackRateConfirm = callbackRateConfirm;
        this.groupEstimatedLiquidation = groupEstimatedLiquidation;
        this.lastPriceTitle = lastPriceTitle;
        this.priceConfirm = priceConfirm;
        this.stopLossAdvancedValue = stopLossAdvancedValue;
        this.stopLossAdvancedView = stopLossAdvancedView;
        this.stopLossTriggerValue = stopLossTriggerValue;
        this.stopPriceConfirm = stopPriceConfirm;
        this.strategyStopLossAdvancedRl = strategyStopLossAdvancedRl;
        this.strategyStopLossTriggerRl = strategyStopLossTriggerRl;
        this.strategyTakeProfitAdvancedRl = strategyTakeProfitAdvancedRl;
        this.strategyTakeProfitTriggerRl = strategyTakeProfitTriggerRl;
        this.takeProfitAdvancedView = takeProfitAdvancedView;
        this.totalDurationTitle = totalDurationTitle;
        this.tvActivationPriceConfirm = tvActivationPriceConfirm;
        this.tvCallbackRateConfirm = tvCallbackRateConfirm;
        this.tvConfirmMarketTips = tvConfirmMarketTips;
        this.tvConfirmMarketTipsLayout = tvConfirmMarketTipsLayout;
        this.tvCostValueConfirm = tvCostValueConfirm;
        this.tvDifferenceOfPrice = tvDifferenceOfPrice;
        this.tvEstimatedLiquidationPrice = tvEstimatedLiquidationPrice;
        this.tvLastPriceTitleValue = tvLastPriceTitleValue;
        this.tvMarkPrice = tvMarkPrice;
        this.tvPriceConfirm = tvPriceConfirm;
        this.tvStopPriceConfirm = tvStopPriceConfirm;
        this.tvTakeProfitAdvancedValue = tvTakeProfitAdvancedValue;
        this.tvTakeProfitTriggerValue = tvTakeProfitTriggerValue;
        this.tvTotalDurationValue = tvTotalDurationValue;
    }

    /**
     * Satisfies ViewBinding by returning the rootView that was passed in, unchanged.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
