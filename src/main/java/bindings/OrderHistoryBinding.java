/*
 * Holds the views of one spot order-history row in final fields that only the constructor sets.
 * The fields are two buttons, three ConstraintLayout Groups, a coin icon, three AsterTags and
 * eighteen TextViews. Most of the TextViews come in title and value pairs. getRoot returns the
 * ConstraintLayout root under its View type.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.tag.AsterTag;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a spot order-history row; OrderHistoryViewHolder looks its views up and builds it.
 */
public final class OrderHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * btnDetails and btnExplorer share the AsterButton type, so they are told apart only by the
     * argument position they are passed in.
     */
    @NonNull
    public final AsterButton btnDetails;
    @NonNull
    public final AsterButton btnExplorer;
    /**
     * This is a ConstraintLayout Group, so setting its visibility applies to every view it
     * references at once. It has no text or views of its own to fill.
     */
    @NonNull
    public final Group groupHiddenOrder;
    /**
     * Like groupHiddenOrder, this shows or hides its referenced views together. The slot's text is
     * written separately through tvSlot1Title and tvSlot1Value, and groupSlot2 works the same way
     * for slot 2.
     */
    @NonNull
    public final Group groupSlot1;
    @NonNull
    public final Group groupSlot2;
    @NonNull
    public final ImageView ivCoinIcon;
    @NonNull
    public final TextView textViewAssetName;
    /**
     * The field is named like a TextView but typed AsterTag, as are textViewSide and
     * tvHiddenOrderLabel, so code that fills these three goes through the AsterTag type.
     */
    @NonNull
    public final AsterTag textViewCategory;
    @NonNull
    public final TextView textViewDate;
    @NonNull
    public final AsterTag textViewSide;
    @NonNull
    public final TextView textViewState;
    /**
     * Amount, average, executed, price, total and both slots each hold a title TextView and a
     * value TextView. The two are independent, so changing one never updates the other.
     */
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvAmountValue;
    @NonNull
    public final TextView tvAverageTitle;
    @NonNull
    public final TextView tvAverageValue;
    @NonNull
    public final TextView tvExecutedTitle;
    @NonNull
    public final TextView tvExecutedValue;
    @NonNull
    public final AsterTag tvHiddenOrderLabel;
    @NonNull
    public final TextView tvPredictionTime;
    @NonNull
    public final TextView tvPriceTitle;
    @NonNull
    public final TextView tvPriceValue;
    @NonNull
    public final TextView tvSlot1Title;
    @NonNull
    public final TextView tvSlot1Value;
    @NonNull
    public final TextView tvSlot2Title;
    @NonNull
    public final TextView tvSlot2Value;
    @NonNull
    public final TextView tvTotalTitle;
    @NonNull
    public final TextView tvTotalValue;

    /**
     * The constructor takes 28 arguments bound by position: 18 TextViews, 3 AsterTags, 3 Groups, 2
     * AsterButtons, an ImageView and the root. Swapping two arguments of the same type still
     * compiles but puts text into the wrong view. For example, exchanging tvPriceTitle and
     * tvPriceValue shows the price where its label should be.
     */
    public OrderHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AsterButton btnDetails,
            @NonNull AsterButton btnExplorer,
            @NonNull Group groupHiddenOrder,
            @NonNull Group groupSlot1,
            @NonNull Group groupSlot2,
            @NonNull ImageView ivCoinIcon,
            @NonNull TextView textViewAssetName,
            @NonNull AsterTag textViewCategory,
            @NonNull TextView textViewDate,
            @NonNull AsterTag textViewSide,
            @NonNull TextView textViewState,
            @NonNull TextView tvAmountTitle,
            @NonNull TextView tvAmountValue,
            @NonNull TextView tvAverageTitle,
            @NonNull TextView tvAverageValue,
            @NonNull TextView tvExecutedTitle,
            @NonNull TextView tvExecutedValue,
            @NonNull AsterTag tvHiddenOrderLabel,
            @NonNull TextView tvPredictionTime,
            @NonNull TextView tvPriceTitle,
            @NonNull TextView tvPriceValue,
            @NonNull TextView tvSlot1Title,
            @NonNull TextView tvSlot1Value,
            @NonNull TextView tvSlot2Title,
            @NonNull TextView tvSlot2Value,
            @NonNull TextView tvTotalTitle,
            @NonNull TextView tvTotalValue) {
        this.rootView = rootView;
        this.btnDetails = btnDetails;
        this.btnExplorer = btnExplorer;
        this.groupHiddenOrder = groupHiddenOrder;
        this.groupSlot1 = groupSlot1;
        this.groupSlot2 = groupSlot2;
        this.ivCoinIcon = ivCoinIcon;
        this.textViewAssetName = textViewAssetName;
        this.textViewCategory = textViewCategory;
        this.textViewDate = textViewDate;
        this.textViewSide = textViewSide;
        this.textViewState = textViewState;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvAverageTitle = tvAverageTitle;
        this.tvAverageValue = tvAverageValue;
        this.tvExecutedTitle = tvExecutedTitle;
        this.tvExecutedValue = tvExecutedValue;
        this.tvHiddenOrderLabel = tvHiddenOrderLabel;
        this.tvPredictionTime = tvPredictionTime;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPriceValue = tvPriceValue;
        this.tvSlot1Title = tvSlot1Title;
        this.tvSlot1Value = tvSlot1Value;
        this.tvSlot2Title = tvSlot2Title;
        this.tvSlot2Value = tvSlot2Value;
        this.tvTotalTitle = tvTotalTitle;
        this.tvTotalValue = tvTotalValue;
    }

    /**
     * Returns the ConstraintLayout root typed as View, which is the type the ViewBinding contract
     * declares.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
