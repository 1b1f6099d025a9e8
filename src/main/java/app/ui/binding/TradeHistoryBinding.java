/*
 * Gathers the views of one trade history row into final fields: ten TextViews, one AsterTag and
 * the root ConstraintLayout. The constructor stores them as passed, without lookups or checks, and
 * they are never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velnenor.android.uikit.tag.AsterTag;

/**
 * The views of a futures trade history row, in the order its view holder finds them.
 */
public final class TradeHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView amountTitle;

    @NonNull
    public final TextView baseAsset;

    @NonNull
    public final TextView feeTitle;

    /**
     * The only child field not typed TextView; code that fills it works with the AsterTag type.
     */
    @NonNull
    public final AsterTag operateTag;

    @NonNull
    public final TextView pnlTitle;

    @NonNull
    public final TextView realizedPnl;

    @NonNull
    public final TextView role;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tradeCount;

    @NonNull
    public final TextView tradeFee;

    @NonNull
    public final TextView tradePrice;

    /**
     * Twelve positional arguments, ten of them TextViews, so a misordered call compiles and only
     * shows up as text in the wrong place at runtime.
     */
    public TradeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTitle, @NonNull TextView baseAsset, @NonNull TextView feeTitle, @NonNull AsterTag operateTag, @NonNull TextView pnlTitle, @NonNull TextView realizedPnl, @NonNull TextView role, @NonNull TextView time, @NonNull TextView tradeCount, @NonNull TextView tradeFee, @NonNull TextView tradePrice) {
        this.rootView = rootView;
        this.amountTitle = amountTitle;
        this.baseAsset = baseAsset;
        this.feeTitle = feeTitle;
        this.operateTag = operateTag;
        this.pnlTitle = pnlTitle;
        this.realizedPnl = realizedPnl;
        this.role = role;
        this.time = time;
        this.tradeCount = tradeCount;
        this.tradeFee = tradeFee;
        this.tradePrice = tradePrice;
    }

    /**
     * Declared to return plain View, so a caller that needs ConstraintLayout methods reads
     * rootView directly instead of casting.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
