/*
 * Holds typed references to the views of a limit-order trigger layout whose root is a
 * LinearLayout, built by bind from an already inflated tree. bind passes each required id with the
 * root to t1_2.u in a fixed order, null-checks and casts each result, and calls the constructor
 * only when all of them are present. Otherwise the id of the first null result is reported by
 * resource name in a NullPointerException. All lookups run against the one root, and every field
 * is set from a constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.futures.common.R;
import com.landaza.futures.common.widget.PercentEditText2;
import com.landaza.widget.UnicodeWrapTextView;

/**
 * Implements ViewBinding: getRoot exposes the LinearLayout and the public final fields expose the
 * controls, none reassigned after construction. Several required views, including the trigger
 * price barrier, guide_line1 and the title texts, are checked by bind but have no field.
 */
public final class LimitOrderTriggerBinding implements androidx.viewbinding.ViewBinding {

    /**
     * bind casts the passed view to LinearLayout, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from ck_limit_order.
     */
    @NonNull
    public final AsterCheckbox limitOrderCheckbox;

    /**
     * Bound from edit_amount, which in this layout must be a PercentEditText2 or bind's cast
     * throws ClassCastException.
     */
    @NonNull
    public final PercentEditText2 amountInput;

    @NonNull
    public final UnicodeWrapTextView estimatedPnlValue;

    /**
     * Bound from et_price.
     */
    @NonNull
    public final EditText priceEdit;

    /**
     * Bound from et_trigger_percent_pnl; triggerPriceEdit below comes from et_trigger_price.
     */
    @NonNull
    public final EditText triggerPercentPnlEdit;

    @NonNull
    public final EditText triggerPriceEdit;

    @NonNull
    public final Group limitOrderGroup;

    /**
     * Bound from iv_pnl_announcement.
     */
    @NonNull
    public final ImageView pnlAnnouncementIcon;

    @NonNull
    public final UnicodeWrapTextView positionAmountValue;

    @NonNull
    public final TextView priceUnit;

    /**
     * Bound from tv_summary_tips.
     */
    @NonNull
    public final TextView summaryTips;

    /**
     * tv_trigger_price_unit and tv_trigger_type must be AppCompatTextView instances, or bind's
     * casts throw ClassCastException.
     */
    @NonNull
    public final AppCompatTextView triggerPriceUnit;

    @NonNull
    public final AppCompatTextView triggerType;

    /**
     * Stores each argument in the field at the same position, and bind relies on this order.
     * Several parameters share the EditText or AppCompatTextView type, so a swap would still
     * compile and bind the wrong view.
     */
    public LimitOrderTriggerBinding(
            @NonNull LinearLayout rootView,
            @NonNull AsterCheckbox limitOrderCheckbox,
            @NonNull PercentEditText2 amountInput,
            @NonNull UnicodeWrapTextView estimatedPnlValue,
            @NonNull EditText priceEdit,
            @NonNull EditText triggerPercentPnlEdit,
            @NonNull EditText triggerPriceEdit,
            @NonNull Group limitOrderGroup,
            @NonNull ImageView pnlAnnouncementIcon,
            @NonNull UnicodeWrapTextView positionAmountValue,
            @NonNull TextView priceUnit,
            @NonNull TextView summaryTips,
            @NonNull AppCompatTextView triggerPriceUnit,
            @NonNull AppCompatTextView triggerType) {
        this.rootView = rootView;
        this.limitOrderCheckbox = limitOrderCheckbox;
        this.amountInput = amountInput;
        this.estimatedPnlValue = estimatedPnlValue;
        this.priceEdit = priceEdit;
        this.triggerPercentPnlEdit = triggerPercentPnlEdit;
        this.triggerPriceEdit = triggerPriceEdit;
        this.limitOrderGroup = limitOrderGroup;
        this.pnlAnnouncementIcon = pnlAnnouncementIcon;
        this.positionAmountValue = positionAmountValue;
        this.priceUnit = priceUnit;
        this.summaryTips = summaryTips;
        this.triggerPriceUnit = triggerPriceUnit;
        this.triggerType = triggerType;
    }

    /**
     * Returns the LinearLayout reference passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Requires an already inflated view tree. The nested null checks try ids in source order, from
     * barrier_trigger_price to tv_trigger_type, and stop at the first absent one, so later ids are
     * never queried.
     */
    @NonNull
    public static LimitOrderTriggerBinding bind(@NonNull View rootView) {
        // Holds the id last tried; after control falls out of the labeled block, it is the one
        // that yielded null.
        int id;
        missingId:
        {
            // Required and cast to Barrier, but never stored.
            id = R.id.barrier_trigger_price;
            Barrier barrierTriggerPrice = (Barrier) t1_2.u(id, rootView);
            if (barrierTriggerPrice != null) {
                id = R.id.ck_limit_order;
                AsterCheckbox ckLimitOrder = (AsterCheckbox) t1_2.u(id, rootView);
                if (ckLimitOrder != null) {
                    id = R.id.edit_amount;
                    PercentEditText2 editAmount = (PercentEditText2) t1_2.u(id, rootView);
                    if (editAmount != null) {
                        id = R.id.estimated_pnl_value;
                        UnicodeWrapTextView estimatedPnlValue = (UnicodeWrapTextView) t1_2.u(id, rootView);
                        if (estimatedPnlValue != null) {
                            id = R.id.et_price;
                            EditText etPrice = (EditText) t1_2.u(id, rootView);
                            if (etPrice != null) {
                                id = R.id.et_trigger_percent_pnl;
                                EditText etTriggerPercentPnl = (EditText) t1_2.u(id, rootView);
                                if (etTriggerPercentPnl != null) {
                                    id = R.id.et_trigger_price;
                                    EditText etTriggerPrice = (EditText) t1_2.u(id, rootView);
                                    if (etTriggerPrice != null) {
                                        id = R.id.group_limit_order;
                                        Group groupLimitOrder = (Group) t1_2.u(id, rootView);
                                        if (groupLimitOrder != null) {
                                            id = R.id.group_limit_price;
                                            Group groupLimitPrice = (Group) t1_2.u(id, rootView);
                                            if (groupLimitPrice != null) {
                                                // Must be a Guideline. Like tv_amount_title,
                                                // tv_estimated_pnl_title, tv_limit_order,
                                                // tv_position_amount_title and
                                                // tv_trigger_price_title further down, it is only
                                                // checked, not stored.
                                                id = R.id.guide_line1;
                                                Guideline guideLine1 = (Guideline) t1_2.u(id, rootView);
                                                if (guideLine1 != null) {
                                                    id = R.id.iv_pnl_announcement;
                                                    ImageView ivPnlAnnouncement = (ImageView) t1_2.u(id, rootView);
                                                    if (ivPnlAnnouncement != null) {
                                                        id = R.id.tv_amount_title;
                                                        TextView tvAmountTitle = (TextView) t1_2.u(id, rootView);
                                                        if (tvAmountTitle != null) {
                                                            id = R.id.tv_estimated_pnl_title;
                                                            TextView tvEstimatedPnlTitle = (TextView) t1_2.u(id, rootView);
                                                            if (tvEstimatedPnlTitle != null) {
                                                                id = R.id.tv_limit_order;
                                                                TextView tvLimitOrder = (TextView) t1_2.u(id, rootView);
                                                                if (tvLimitOrder != null) {
                                                                    id = R.id.tv_position_amount_title;
                                                                    TextView tvPositionAmountTitle = (TextView) t1_2.u(id, rootView);
                                                                    if (tvPositionAmountTitle != null) {
                                                                        id = R.id.tv_position_amount_value;
                                                                        UnicodeWrapTextView tvPositionAmountValue = (UnicodeWrapTextView) t1_2.u(id, rootView);
                                                                        if (tvPositionAmountValue != null) {
                                                                            id = R.id.tv_price_unit;
                                                                            TextView tvPriceUnit = (TextView) t1_2.u(id, rootView);
                                                                            if (tvPriceUnit != null) {
                                                                                id = R.id.tv_summary_tips;
                                                                                TextView tvSummaryTips = (TextView) t1_2.u(id, rootView);
                                                                                if (tvSummaryTips != null) {
                                                                                    id = R.id.tv_trigger_price_title;
                                                                                    TextView tvTriggerPriceTitle = (TextView) t1_2.u(id, rootView);
                                                                                    if (tvTriggerPriceTitle != null) {
                                                                                        id = R.id.tv_trigger_price_unit;
                                                                                        AppCompatTextView tvTriggerPriceUnit = (AppCompatTextView) t1_2.u(id, rootView);
                                                                                        if (tvTriggerPriceUnit != null) {
                                                                                            id = R.id.tv_trigger_type;
                                                                                            AppCompatTextView tvTriggerType = (AppCompatTextView) t1_2.u(id, rootView);
                                                                                            if (tvTriggerType != null) {
                                                                                                // Reached only when every lookup returned a view;
                                                                                                // the argument order must match the constructor.
                                                                                                return new LimitOrderTriggerBinding(
                                                                                                        (LinearLayout) rootView,
                                                                                                        ckLimitOrder,
                                                                                                        editAmount,
                                                                                                        estimatedPnlValue,
                                                                                                        etPrice,
                                                                                                        etTriggerPercentPnl,
                                                                                                        etTriggerPrice,
                                                                                                        groupLimitPrice,
                                                                                                        ivPnlAnnouncement,
                                                                                                        tvPositionAmountValue,
                                                                                                        tvPriceUnit,
                                                                                                        tvSummaryTips,
                                                                                                        tvTriggerPriceUnit,
                                                                                                        tvTriggerType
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
        // If et_trigger_price is absent, for example, the checks up to et_trigger_percent_pnl
        // pass, id holds R.id.et_trigger_price, and the message ends with that id's
        // package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
