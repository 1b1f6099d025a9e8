/*
 * Holds typed references to the views of a position-closing dialog layout and builds them from a
 * view tree that is already inflated. The static bind method passes each required id with the root
 * to t1_2.u, null-checks and casts each result, and calls the constructor only when every id
 * yields a view. Otherwise the first id that yields null is turned into its resource name and
 * thrown as a NullPointerException. Views of the included position info layout are resolved
 * against that layout, not the root, and packed into a PositionInfoBinding first. The constructor
 * adds one more reference, exclusiveCheckBox, found with findViewById.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.finance.widgets.FutureUmOrderBBOEditText;
import com.landaza.futures.common.R;
import com.landaza.futures.common.widget.ClosePositionSizeInput;
import com.landaza.futures.common.widget.FAQTipsTextView;
import com.landaza.widget.UnicodeWrapTextView;
import com.landaza.widget.tablayout.XTabLayout;

/**
 * Implements ViewBinding, so callers reach the layout's root through getRoot and its controls
 * through the public final fields, which are not reassigned after construction. Several views that
 * bind requires, such as the barriers, dividers and title texts, have no field here.
 */
public final class ClosePositionDialogBinding implements androidx.viewbinding.ViewBinding {

    /**
     * bind casts the passed view to ConstraintLayout, so a root of another type throws
     * ClassCastException before any binding is created.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from closePositionHiddenOrderCb.
     */
    @NonNull
    public final AsterCheckbox hiddenOrderCheckbox;

    /**
     * Bound from closePositionHiddenOrderTv.
     */
    @NonNull
    public final FAQTipsTextView hiddenOrderTip;

    /**
     * Bound from closePositionPostOnlyCb; postOnlyText below comes from closePositionPostOnlyTv.
     */
    @NonNull
    public final AsterCheckbox postOnlyCheckbox;

    @NonNull
    public final TextView postOnlyText;

    /**
     * Bound from close_type_tablayout; the close_type_tab_line view is required by bind but not
     * kept.
     */
    @NonNull
    public final XTabLayout closeTypeTabs;

    /**
     * Bound from edit_amount.
     */
    @NonNull
    public final ClosePositionSizeInput amountInput;

    @NonNull
    public final UnicodeWrapTextView estimatedPnlValue;

    /**
     * Bound from et_price, while limitPriceEdit comes from group_close_limit_price, so the two
     * price inputs are separate views.
     */
    @NonNull
    public final EditText priceEdit;

    @NonNull
    public final FutureUmOrderBBOEditText limitPriceEdit;

    /**
     * Built inside bind from the included layout_future_position_dialog_info view rather than by a
     * separate bind call, so its required ids are checked during this binding.
     */
    @NonNull
    public final PositionInfoBinding positionInfo;

    @NonNull
    public final LinearLayout priceTypeCard;

    /**
     * Bound from tv_cancel; confirmButton below comes from tv_close_confirm.
     */
    @NonNull
    public final ImageView cancelIcon;

    @NonNull
    public final AsterButton confirmButton;

    /**
     * Bound from tv_pnl_title; positionAmountValue and priceUnit come from
     * tv_position_amount_value and tv_price_unit.
     */
    @NonNull
    public final TextView pnlTitle;

    @NonNull
    public final UnicodeWrapTextView positionAmountValue;

    @NonNull
    public final TextView priceUnit;
    /** The checkbox exclusive with the post-only one (exclusive_check_box): checking either clears it. */
    @NonNull
    public final AsterCheckbox exclusiveCheckBox;

    /**
     * Stores each argument in the field at the same position, and bind passes them in exactly this
     * order. Several parameters share a type, such as the two AsterCheckbox ones, so reordering
     * parameters without reordering the call in bind would still compile and put views in the
     * wrong fields.
     */
    public ClosePositionDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AsterCheckbox hiddenOrderCheckbox,
            @NonNull FAQTipsTextView hiddenOrderTip,
            @NonNull AsterCheckbox postOnlyCheckbox,
            @NonNull TextView postOnlyText,
            @NonNull XTabLayout closeTypeTabs,
            @NonNull ClosePositionSizeInput amountInput,
            @NonNull UnicodeWrapTextView estimatedPnlValue,
            @NonNull EditText priceEdit,
            @NonNull FutureUmOrderBBOEditText limitPriceEdit,
            @NonNull PositionInfoBinding positionInfo,
            @NonNull LinearLayout priceTypeCard,
            @NonNull ImageView cancelIcon,
            @NonNull AsterButton confirmButton,
            @NonNull TextView pnlTitle,
            @NonNull UnicodeWrapTextView positionAmountValue,
            @NonNull TextView priceUnit) {
        this.rootView = rootView;
        this.hiddenOrderCheckbox = hiddenOrderCheckbox;
        this.hiddenOrderTip = hiddenOrderTip;
        this.postOnlyCheckbox = postOnlyCheckbox;
        this.postOnlyText = postOnlyText;
        this.closeTypeTabs = closeTypeTabs;
        this.amountInput = amountInput;
        this.estimatedPnlValue = estimatedPnlValue;
        this.priceEdit = priceEdit;
        this.limitPriceEdit = limitPriceEdit;
        this.positionInfo = positionInfo;
        this.priceTypeCard = priceTypeCard;
        this.cancelIcon = cancelIcon;
        this.confirmButton = confirmButton;
        this.pnlTitle = pnlTitle;
        this.positionAmountValue = positionAmountValue;
        this.priceUnit = priceUnit;
        // Unlike the other fields, this one is not a parameter: it is searched for in the root's
        // tree on every construction. bind does not check this id, and findViewById returns null
        // when no view in that tree carries it.
        this.exclusiveCheckBox = rootView.findViewById(R.id.exclusive_check_box);
    }

    /**
     * Returns the same ConstraintLayout reference given to the constructor, typed as View as the
     * interface requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Expects an already inflated view tree. Each lookup is nested inside the previous one's null
     * check, so ids are tried in source order and the first absent one stops the search. For
     * example, if edit_amount is missing, the ids before it have passed, the ones after it are
     * never queried, and the exception names edit_amount.
     */
    @NonNull
    public static ClosePositionDialogBinding bind(@NonNull View rootView) {
        // Always holds the id last tried against the root. When control leaves the labeled block
        // without returning, this is the id whose result was null, so the report at the end names
        // it.
        int id;
        // Falling out of this labeled block, or breaking from it, leads to the single root-level
        // error report below.
        missingId:
        {
            // Both barriers must exist and cast to Barrier, but they are only null-checked and
            // never stored.
            id = R.id.barrier_order_setting;
            Barrier barrierOrderSetting = (Barrier) t1_2.u(id, rootView);
            if (barrierOrderSetting != null) {
                id = R.id.barrier_price_card;
                Barrier barrierPriceCard = (Barrier) t1_2.u(id, rootView);
                if (barrierPriceCard != null) {
                    id = R.id.closePositionHiddenOrderCb;
                    AsterCheckbox closePositionHiddenOrderCb = (AsterCheckbox) t1_2.u(id, rootView);
                    if (closePositionHiddenOrderCb != null) {
                        id = R.id.closePositionHiddenOrderTv;
                        FAQTipsTextView closePositionHiddenOrderTv = (FAQTipsTextView) t1_2.u(id, rootView);
                        if (closePositionHiddenOrderTv != null) {
                            id = R.id.closePositionPostOnlyCb;
                            AsterCheckbox closePositionPostOnlyCb = (AsterCheckbox) t1_2.u(id, rootView);
                            if (closePositionPostOnlyCb != null) {
                                id = R.id.closePositionPostOnlyTv;
                                TextView closePositionPostOnlyTv = (TextView) t1_2.u(id, rootView);
                                if (closePositionPostOnlyTv != null) {
                                    // Taken as a plain View without a cast, so any view type
                                    // satisfies it; it and divider_summary below are required but
                                    // not kept.
                                    id = R.id.close_type_tab_line;
                                    View closeTypeTabLine = t1_2.u(id, rootView);
                                    if (closeTypeTabLine != null) {
                                        id = R.id.close_type_tablayout;
                                        XTabLayout closeTypeTablayout = (XTabLayout) t1_2.u(id, rootView);
                                        if (closeTypeTablayout != null) {
                                            id = R.id.divider_summary;
                                            View dividerSummary = t1_2.u(id, rootView);
                                            if (dividerSummary != null) {
                                                id = R.id.edit_amount;
                                                ClosePositionSizeInput editAmount = (ClosePositionSizeInput) t1_2.u(id, rootView);
                                                if (editAmount != null) {
                                                    id = R.id.estimated_pnl_value;
                                                    UnicodeWrapTextView estimatedPnlValue = (UnicodeWrapTextView) t1_2.u(id, rootView);
                                                    if (estimatedPnlValue != null) {
                                                        id = R.id.et_price;
                                                        EditText etPrice = (EditText) t1_2.u(id, rootView);
                                                        if (etPrice != null) {
                                                            id = R.id.group_close_limit_price;
                                                            FutureUmOrderBBOEditText groupCloseLimitPrice = (FutureUmOrderBBOEditText) t1_2.u(id, rootView);
                                                            if (groupCloseLimitPrice != null) {
                                                                // Also a plain View. If it is null, id still holds
                                                                // layout_future_position_dialog_info when control
                                                                // falls through to the root-level report.
                                                                id = R.id.layout_future_position_dialog_info;
                                                                View layoutFuturePositionDialogInfo = t1_2.u(id, rootView);
                                                                if (layoutFuturePositionDialogInfo != null) {
                                                                    // Bind the included position info layout; its missing views are reported by its own resources
                                                                    int infoId = R.id.divider;
                                                                    // From here infoId, not id, tracks progress, and
                                                                    // each lookup is made against the included layout
                                                                    // rather than rootView. A view with the same id
                                                                    // elsewhere in the dialog therefore does not satisfy
                                                                    // it.
                                                                    View divider = t1_2.u(infoId, layoutFuturePositionDialogInfo);
                                                                    if (divider != null) {
                                                                        infoId = R.id.tv_entry_price;
                                                                        TextView tvEntryPrice = (TextView) t1_2.u(infoId, layoutFuturePositionDialogInfo);
                                                                        if (tvEntryPrice != null) {
                                                                            infoId = R.id.tv_entry_price_label;
                                                                            TextView tvEntryPriceLabel = (TextView) t1_2.u(infoId, layoutFuturePositionDialogInfo);
                                                                            if (tvEntryPriceLabel != null) {
                                                                                infoId = R.id.tv_mark_price;
                                                                                TextView tvMarkPrice = (TextView) t1_2.u(infoId, layoutFuturePositionDialogInfo);
                                                                                if (tvMarkPrice != null) {
                                                                                    infoId = R.id.tv_mark_price_label;
                                                                                    TextView tvMarkPriceLabel = (TextView) t1_2.u(infoId, layoutFuturePositionDialogInfo);
                                                                                    if (tvMarkPriceLabel != null) {
                                                                                        infoId = R.id.tv_symbol;
                                                                                        TextView tvSymbol = (TextView) t1_2.u(infoId, layoutFuturePositionDialogInfo);
                                                                                        if (tvSymbol != null) {
                                                                                            infoId = R.id.tv_symbol_label;
                                                                                            TextView tvSymbolLabel = (TextView) t1_2.u(infoId, layoutFuturePositionDialogInfo);
                                                                                            if (tvSymbolLabel != null) {
                                                                                                // The included layout must be a ConstraintLayout or
                                                                                                // this cast throws ClassCastException. divider and
                                                                                                // tv_symbol_label are required above but not passed
                                                                                                // in, so only the five text views and that root are
                                                                                                // kept.
                                                                                                PositionInfoBinding positionInfoBinding = new PositionInfoBinding(
                                                                                                        (ConstraintLayout) layoutFuturePositionDialogInfo,
                                                                                                        tvEntryPrice,
                                                                                                        tvEntryPriceLabel,
                                                                                                        tvMarkPrice,
                                                                                                        tvMarkPriceLabel,
                                                                                                        tvSymbol);
                                                                                                // Back on the root: id resumes tracking.
                                                                                                // price_card_left, tv_position_amount_title,
                                                                                                // tv_price_title and tv_title are required but not
                                                                                                // kept.
                                                                                                id = R.id.price_card_left;
                                                                                                ConstraintLayout priceCardLeft = (ConstraintLayout) t1_2.u(id, rootView);
                                                                                                if (priceCardLeft != null) {
                                                                                                    id = R.id.price_type_card;
                                                                                                    LinearLayout priceTypeCard = (LinearLayout) t1_2.u(id, rootView);
                                                                                                    if (priceTypeCard != null) {
                                                                                                        id = R.id.tv_cancel;
                                                                                                        ImageView tvCancel = (ImageView) t1_2.u(id, rootView);
                                                                                                        if (tvCancel != null) {
                                                                                                            id = R.id.tv_close_confirm;
                                                                                                            AsterButton tvCloseConfirm = (AsterButton) t1_2.u(id, rootView);
                                                                                                            if (tvCloseConfirm != null) {
                                                                                                                id = R.id.tv_pnl_title;
                                                                                                                TextView tvPnlTitle = (TextView) t1_2.u(id, rootView);
                                                                                                                if (tvPnlTitle != null) {
                                                                                                                    id = R.id.tv_position_amount_title;
                                                                                                                    TextView tvPositionAmountTitle = (TextView) t1_2.u(id, rootView);
                                                                                                                    if (tvPositionAmountTitle != null) {
                                                                                                                        id = R.id.tv_position_amount_value;
                                                                                                                        UnicodeWrapTextView tvPositionAmountValue = (UnicodeWrapTextView) t1_2.u(id, rootView);
                                                                                                                        if (tvPositionAmountValue != null) {
                                                                                                                            id = R.id.tv_price_title;
                                                                                                                            TextView tvPriceTitle = (TextView) t1_2.u(id, rootView);
                                                                                                                            if (tvPriceTitle != null) {
                                                                                                                                id = R.id.tv_price_unit;
                                                                                                                                TextView tvPriceUnit = (TextView) t1_2.u(id, rootView);
                                                                                                                                if (tvPriceUnit != null) {
                                                                                                                                    id = R.id.tv_title;
                                                                                                                                    TextView tvTitle = (TextView) t1_2.u(id, rootView);
                                                                                                                                    if (tvTitle != null) {
                                                                                                                                        // Reached only when every lookup succeeded; the
                                                                                                                                        // argument order here must match the constructor's
                                                                                                                                        // parameter list.
                                                                                                                                        return new ClosePositionDialogBinding(
                                                                                                                                                (ConstraintLayout) rootView,
                                                                                                                                                closePositionHiddenOrderCb,
                                                                                                                                                closePositionHiddenOrderTv,
                                                                                                                                                closePositionPostOnlyCb,
                                                                                                                                                closePositionPostOnlyTv,
                                                                                                                                                closeTypeTablayout,
                                                                                                                                                editAmount,
                                                                                                                                                estimatedPnlValue,
                                                                                                                                                etPrice,
                                                                                                                                                groupCloseLimitPrice,
                                                                                                                                                positionInfoBinding,
                                                                                                                                                priceTypeCard,
                                                                                                                                                tvCancel,
                                                                                                                                                tvCloseConfirm,
                                                                                                                                                tvPnlTitle,
                                                                                                                                                tvPositionAmountValue,
                                                                                                                                                tvPriceUnit
                                                                                                                                        );
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Reached when all position info views exist but a
                                                                                                // later root-level lookup gave null. Jumping out of
                                                                                                // the labeled block skips the included-layout report
                                                                                                // below, which would otherwise name infoId, then
                                                                                                // tv_symbol_label, instead of the root id in id that
                                                                                                // actually failed.
                                                                                                break missingId;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached only when a view inside the included
                                                                    // layout is null. The name is resolved through that
                                                                    // layout's resources from infoId, so a missing
                                                                    // tv_mark_price gives a message ending in that id's
                                                                    // resource name.
                                                                    String missingInfoId = layoutFuturePositionDialogInfo.getResources().getResourceName(infoId);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingInfoId));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When tv_title is the absent view, for example, id holds R.id.tv_title and
        // getResourceName yields its package:type/entry name, which ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
