/*
 * Gives the history list one typed handle per view of an order history row, so binding an order
 * sets tags, texts and row visibility directly. The constructor stores its twenty-eight views and
 * the root as given, with no lookups or null checks, and getRoot returns that root. Four numbered
 * slots each pair a Group with a title TextView and a value TextView, so a holder can fill a slot
 * and toggle its group. hiddenTag is also a Group, kept next to brandTag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.landaza.futures.common.widget.FAQTipsTextView;
import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.tag.AsterTag;

/**
 * The views of a futures order history row (futures_item_order_history_list), in the order its
 * view holder finds them, under the names the history list binds them by.
 */
public final class OrderHistoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /** btnDetails. */
    @NonNull
    public final AsterButton detailButton;
    /** btnExplorer: opens the order's transaction hash. */
    @NonNull
    public final AsterButton hashView;
    /** group_slot1 to group_slot4: the optional rows. */
    @NonNull
    public final Group row1Group;
    /**
     * Setting a Group to GONE hides every view it references. A member's own visibility, if set
     * directly, can be overwritten when the group updates.
     */
    @NonNull
    public final Group row2Group;
    @NonNull
    public final Group row3Group;
    @NonNull
    public final Group row4Group;
    /** hiddenOrderGroup: shown for hidden orders. */
    @NonNull
    public final Group hiddenTag;
    /** hiddenOrderTv: the hidden-order tag in the brand style. */
    @NonNull
    public final AsterTag brandTag;
    /**
     * coinLogo is a plain ImageView, so loading the coin image is left to the caller.
     */
    @NonNull
    public final ImageView coinLogo;
    /** tv_amount_title. */
    @NonNull
    public final TextView filledLabel;
    /** tv_base_asset. */
    @NonNull
    public final TextView symbolView;
    /** tv_buy_sell_label. */
    @NonNull
    public final AsterTag sideTag;
    /**
     * leverageTag has the same AsterTag type as sideTag, orderTypeTag, marginModeTag and brandTag,
     * so these five are told apart only by field name.
     */
    @NonNull
    public final AsterTag leverageTag;
    /** tv_order_state. */
    @NonNull
    public final TextView statusView;
    /** tvPositionType: cross or isolated. */
    @NonNull
    public final AsterTag marginModeTag;
    /** tv_price_title. */
    @NonNull
    public final FAQTipsTextView priceLabel;
    /**
     * Slot titles and values are plain TextViews numbered 1 to 4 to match row1Group to row4Group.
     * No array ties them together, so code that fills slots by index must map each number to its
     * fields.
     */
    @NonNull
    public final TextView row1Title;
    @NonNull
    public final TextView row1Value;
    @NonNull
    public final TextView row2Title;
    @NonNull
    public final TextView row2Value;
    @NonNull
    public final TextView row3Title;
    @NonNull
    public final TextView row3Value;
    @NonNull
    public final TextView row4Title;
    @NonNull
    public final TextView row4Value;
    /**
     * timeView is the row's only time field, so one text carries whatever time the holder chooses
     * to show.
     */
    @NonNull
    public final TextView timeView;
    /** tv_total_order_amount. */
    @NonNull
    public final TextView filledValue;
    /** tv_trade_average_price. */
    @NonNull
    public final TextView priceValue;
    /** tv_trade_type. */
    @NonNull
    public final AsterTag orderTypeTag;

    /**
     * Argument order is fixed by this list. Five AsterTags, five Groups and many TextViews share
     * types, so a swap compiles and shows up only as wrong content.
     */
    public OrderHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton detailButton,
            @NonNull AsterButton hashView, @NonNull Group row1Group, @NonNull Group row2Group,
            @NonNull Group row3Group, @NonNull Group row4Group, @NonNull Group hiddenTag,
            @NonNull AsterTag brandTag, @NonNull ImageView coinLogo, @NonNull TextView filledLabel,
            @NonNull TextView symbolView, @NonNull AsterTag sideTag, @NonNull AsterTag leverageTag,
            @NonNull TextView statusView, @NonNull AsterTag marginModeTag, @NonNull FAQTipsTextView priceLabel,
            @NonNull TextView row1Title, @NonNull TextView row1Value, @NonNull TextView row2Title,
            @NonNull TextView row2Value, @NonNull TextView row3Title, @NonNull TextView row3Value,
            @NonNull TextView row4Title, @NonNull TextView row4Value, @NonNull TextView timeView,
            @NonNull TextView filledValue, @NonNull TextView priceValue, @NonNull AsterTag orderTypeTag) {
        this.rootView = rootView;
        this.detailButton = detailButton;
        this.hashView = hashView;
        this.row1Group = row1Group;
        this.row2Group = row2Group;
        this.row3Group = row3Group;
        this.row4Group = row4Group;
        this.hiddenTag = hiddenTag;
        this.brandTag = brandTag;
        this.coinLogo = coinLogo;
        this.filledLabel = filledLabel;
        this.symbolView = symbolView;
        this.sideTag = sideTag;
        this.leverageTag = leverageTag;
        this.statusView = statusView;
        this.marginModeTag = marginModeTag;
        this.priceLabel = priceLabel;
        this.row1Title = row1Title;
        this.row1Value = row1Value;
        this.row2Title = row2Title;
        this.row2Value = row2Value;
        this.row3Title = row3Title;
        this.row3Value = row3Value;
        this.row4Title = row4Title;
        this.row4Value = row4Value;
        this.timeView = timeView;
        this.filledValue = filledValue;
        this.priceValue = priceValue;
        this.orderTypeTag = orderTypeTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
