/*
 * Holds the 28 views of one TWAP order row as final fields set once by the constructor. They are
 * three AsterButtons, a circular progress view, the coin ImageView, five AsterTags, one
 * TipsTextView and sixteen TextViews under a ConstraintLayout root. Nothing is inflated or looked
 * up here; the caller finds each view and passes it in field order, and getRoot returns the root
 * typed as View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.widget.TipsTextView;
import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.progress.AsterCircleProgress;
import com.velnenor.android.uikit.tag.AsterTag;

/**
 * The views of a TWAP order row (future_twap_list_item), in the order its bind call passes them.
 */
public final class TwapDetailItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three buttons come first in both the fields and the parameters; since every field is
     * final, a listener set on one of these stays bound to that same view object.
     */
    @NonNull
    public final AsterButton btnTwapDetail;

    @NonNull
    public final AsterButton btnTwapExplorer;

    @NonNull
    public final AsterButton btnTwapStop;

    /**
     * cpTwapProgress and tvTwapProgress further down are separate fields with nothing here keeping
     * them in step, so showing progress means updating both.
     */
    @NonNull
    public final AsterCircleProgress cpTwapProgress;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvAvgPrice;

    @NonNull
    public final TextView tvAvgPriceTitle;

    @NonNull
    public final TextView tvCreateTimeValue;

    @NonNull
    public final TextView tvFilledQty;

    @NonNull
    public final TextView tvFilledTitle;

    /**
     * Typed AsterTag despite the tv prefix, as are tvLeverage, tvOrderDirection, tvOrderStatus and
     * tvPositionMode below.
     */
    @NonNull
    public final AsterTag tvHiddenOrderLabel;

    @NonNull
    public final AsterTag tvLeverage;

    @NonNull
    public final AsterTag tvOrderDirection;

    @NonNull
    public final AsterTag tvOrderStatus;

    @NonNull
    public final AsterTag tvPositionMode;

    @NonNull
    public final TextView tvReduceOnly;

    @NonNull
    public final TextView tvReduceOnlyTitle;

    @NonNull
    public final TextView tvRunTime;

    /**
     * The only TipsTextView in the row; its value partner tvRunTime above is a plain TextView.
     */
    @NonNull
    public final TipsTextView tvRunTimeTitle;

    @NonNull
    public final TextView tvSizeTitle;

    @NonNull
    public final TextView tvStopTimeTitle;

    @NonNull
    public final TextView tvStopTimeValue;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTotalQty;

    @NonNull
    public final TextView tvTotalTime;

    @NonNull
    public final TextView tvTotalTimeTitle;

    @NonNull
    public final TextView tvTwapProgress;

    /**
     * Takes all 28 views positionally and stores them unchecked. With sixteen TextView parameters,
     * a call that swaps two of them still compiles and shows the wrong text at runtime.
     */
    public TwapDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton btnTwapDetail, @NonNull AsterButton btnTwapExplorer, @NonNull AsterButton btnTwapStop, @NonNull AsterCircleProgress cpTwapProgress, @NonNull ImageView ivCoin, @NonNull TextView tvAvgPrice, @NonNull TextView tvAvgPriceTitle, @NonNull TextView tvCreateTimeValue, @NonNull TextView tvFilledQty, @NonNull TextView tvFilledTitle, @NonNull AsterTag tvHiddenOrderLabel, @NonNull AsterTag tvLeverage, @NonNull AsterTag tvOrderDirection, @NonNull AsterTag tvOrderStatus, @NonNull AsterTag tvPositionMode, @NonNull TextView tvReduceOnly, @NonNull TextView tvReduceOnlyTitle, @NonNull TextView tvRunTime, @NonNull TipsTextView tvRunTimeTitle, @NonNull TextView tvSizeTitle, @NonNull TextView tvStopTimeTitle, @NonNull TextView tvStopTimeValue, @NonNull TextView tvSymbol, @NonNull TextView tvTotalQty, @NonNull TextView tvTotalTime, @NonNull TextView tvTotalTimeTitle, @NonNull TextView tvTwapProgress) {
        this.rootView = rootView;
        this.btnTwapDetail = btnTwapDetail;
        this.btnTwapExplorer = btnTwapExplorer;
        this.btnTwapStop = btnTwapStop;
        this.cpTwapProgress = cpTwapProgress;
        this.ivCoin = ivCoin;
        this.tvAvgPrice = tvAvgPrice;
        this.tvAvgPriceTitle = tvAvgPriceTitle;
        this.tvCreateTimeValue = tvCreateTimeValue;
        this.tvFilledQty = tvFilledQty;
        this.tvFilledTitle = tvFilledTitle;
        this.tvHiddenOrderLabel = tvHiddenOrderLabel;
        this.tvLeverage = tvLeverage;
        this.tvOrderDirection = tvOrderDirection;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPositionMode = tvPositionMode;
        this.tvReduceOnly = tvReduceOnly;
        this.tvReduceOnlyTitle = tvReduceOnlyTitle;
        this.tvRunTime = tvRunTime;
        this.tvRunTimeTitle = tvRunTimeTitle;
        this.tvSizeTitle = tvSizeTitle;
        this.tvStopTimeTitle = tvStopTimeTitle;
        this.tvStopTimeValue = tvStopTimeValue;
        this.tvSymbol = tvSymbol;
        this.tvTotalQty = tvTotalQty;
        this.tvTotalTime = tvTotalTime;
        this.tvTotalTimeTitle = tvTotalTimeTitle;
        this.tvTwapProgress = tvTwapProgress;
    }

    /**
     * Returns the root typed as View; use rootView for ConstraintLayout access.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
