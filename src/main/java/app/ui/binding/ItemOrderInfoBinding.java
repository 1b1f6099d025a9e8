/*
 * Collects the views of an order detail block so one holder can fill ids, prices, fees, times and
 * flags without repeated lookups. Fields are final and come only from the constructor, which
 * stores its twenty-nine views and the root without checks. Nothing here inflates or searches the
 * tree. The three Group fields control the visibility of whole sets of referenced views, so hiding
 * a section is one call on its group instead of one call per view. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.landaza.widget.TipsTextView;
import com.landaza.widget.UnicodeWrapTextView;
import com.velnenor.android.uikit.tag.AsterTag;

/**
 * The views of an order detail block, in the order its view holder finds them.
 */
public final class ItemOrderInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting it
     * to GONE hides each member. A member's own visibility, if set directly, can be overwritten
     * the next time the group updates.
     */
    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final Group layoutPostOnly;

    @NonNull
    public final Group layoutReduceOnly;

    /**
     * llOrderId is a FrameLayout distinct from the tvOrderId text, so the container and its text
     * are separate targets.
     */
    @NonNull
    public final FrameLayout llOrderId;

    @NonNull
    public final TextView tvAmountValue;

    @NonNull
    public final TextView tvAsset;

    /**
     * Only the average-price and liquidation-price titles are TipsTextView, so tip behaviour
     * attaches to those two labels alone.
     */
    @NonNull
    public final TipsTextView tvAvgPriceTitle;

    @NonNull
    public final TextView tvAvgPriceValue;

    /**
     * The BNB, BUSD and USDT fee values are separate fields, so code showing one asset's fee must
     * pick the matching field itself.
     */
    @NonNull
    public final TextView tvBnbFeeValue;

    @NonNull
    public final TextView tvBusdFeeValue;

    @NonNull
    public final TextView tvCallbackRateTitle;

    @NonNull
    public final TextView tvCallbackRateValue;

    @NonNull
    public final TextView tvConditionsTitle;

    @NonNull
    public final TextView tvConditionsValue;

    @NonNull
    public final TextView tvCreateTimeTitle;

    /**
     * The create-time and update-time values are the only UnicodeWrapTextView fields, so that
     * widget's wrapping applies to those two times only.
     */
    @NonNull
    public final UnicodeWrapTextView tvCreateTimeValue;

    /**
     * tvFillAmount and tvPair are AsterTags, not TextViews, so their text is set through the tag
     * type.
     */
    @NonNull
    public final AsterTag tvFillAmount;

    @NonNull
    public final TextView tvFilledAmountTitle;

    @NonNull
    public final TextView tvFilledValue;

    @NonNull
    public final TipsTextView tvLiquidationPriceTitle;

    @NonNull
    public final TextView tvLiquidationPriceValue;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final AsterTag tvPair;

    @NonNull
    public final TextView tvPriceValue;

    @NonNull
    public final TextView tvRealizedPnlValue;

    @NonNull
    public final TextView tvTypeValue;

    @NonNull
    public final TextView tvUpdateTimeTitle;

    @NonNull
    public final UnicodeWrapTextView tvUpdateTimeValue;

    @NonNull
    public final TextView tvUsdtFeeValue;

    /**
     * Parameters arrive in a fixed order matching the fields. Many share the TextView type, so a
     * misplaced argument compiles and shows up only as text in the wrong slot.
     */
    public ItemOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group emptyGroup, @NonNull Group layoutPostOnly, @NonNull Group layoutReduceOnly, @NonNull FrameLayout llOrderId, @NonNull TextView tvAmountValue, @NonNull TextView tvAsset, @NonNull TipsTextView tvAvgPriceTitle, @NonNull TextView tvAvgPriceValue, @NonNull TextView tvBnbFeeValue, @NonNull TextView tvBusdFeeValue, @NonNull TextView tvCallbackRateTitle, @NonNull TextView tvCallbackRateValue, @NonNull TextView tvConditionsTitle, @NonNull TextView tvConditionsValue, @NonNull TextView tvCreateTimeTitle, @NonNull UnicodeWrapTextView tvCreateTimeValue, @NonNull AsterTag tvFillAmount, @NonNull TextView tvFilledAmountTitle, @NonNull TextView tvFilledValue, @NonNull TipsTextView tvLiquidationPriceTitle, @NonNull TextView tvLiquidationPriceValue, @NonNull TextView tvOrderId, @NonNull AsterTag tvPair, @NonNull TextView tvPriceValue, @NonNull TextView tvRealizedPnlValue, @NonNull TextView tvTypeValue, @NonNull TextView tvUpdateTimeTitle, @NonNull UnicodeWrapTextView tvUpdateTimeValue, @NonNull TextView tvUsdtFeeValue) {
        this.rootView = rootView;
        this.emptyGroup = emptyGroup;
        this.layoutPostOnly = layoutPostOnly;
        this.layoutReduceOnly = layoutReduceOnly;
        this.llOrderId = llOrderId;
        this.tvAmountValue = tvAmountValue;
        this.tvAsset = tvAsset;
        this.tvAvgPriceTitle = tvAvgPriceTitle;
        this.tvAvgPriceValue = tvAvgPriceValue;
        this.tvBnbFeeValue = tvBnbFeeValue;
        this.tvBusdFeeValue = tvBusdFeeValue;
        this.tvCallbackRateTitle = tvCallbackRateTitle;
        this.tvCallbackRateValue = tvCallbackRateValue;
        this.tvConditionsTitle = tvConditionsTitle;
        this.tvConditionsValue = tvConditionsValue;
        this.tvCreateTimeTitle = tvCreateTimeTitle;
        this.tvCreateTimeValue = tvCreateTimeValue;
        this.tvFillAmount = tvFillAmount;
        this.tvFilledAmountTitle = tvFilledAmountTitle;
        this.tvFilledValue = tvFilledValue;
        this.tvLiquidationPriceTitle = tvLiquidationPriceTitle;
        this.tvLiquidationPriceValue = tvLiquidationPriceValue;
        this.tvOrderId = tvOrderId;
        this.tvPair = tvPair;
        this.tvPriceValue = tvPriceValue;
        this.tvRealizedPnlValue = tvRealizedPnlValue;
        this.tvTypeValue = tvTypeValue;
        this.tvUpdateTimeTitle = tvUpdateTimeTitle;
        this.tvUpdateTimeValue = tvUpdateTimeValue;
        this.tvUsdtFeeValue = tvUsdtFeeValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
