/*
 * Binds the take-profit and stop-loss settings layout, a NestedScrollView holding matching tp and
 * sl rows: limit-order checkboxes, trigger-price and trigger-PnL inputs, limit-price edits and
 * rows, ROE tip icons, set and unset groups, tips and unit texts. bind looks up every required
 * child by id and returns a binding only when all of them are present; otherwise it throws an
 * exception naming the first missing id. The constructor also fills seven alias fields with the
 * same views as the named fields, so both names reach one view. All fields are final after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.finance.widgets.TextInputField;
import com.landaza.futures.common.R;

import androidx.viewbinding.ViewBinding;

public final class StopOrderSettingsBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    /**
     * Each side has one checkbox for the limit-order option.
     */
    @NonNull
    public final AsterCheckbox slLimitCheckbox;

    @NonNull
    public final AsterCheckbox tpLimitCheckbox;

    /**
     * Limit prices are plain EditTexts while trigger price and PnL use TextInputField, so code
     * that handles them needs the matching type.
     */
    @NonNull
    public final EditText slLimitPriceInput;

    @NonNull
    public final TextInputField slTriggerPnlInput;

    @NonNull
    public final TextInputField slTriggerPriceInput;

    @NonNull
    public final EditText tpLimitPriceInput;

    @NonNull
    public final TextInputField tpTriggerPnlInput;

    @NonNull
    public final TextInputField tpTriggerPriceInput;

    /**
     * Each side has its own ConstraintLayout row that holds its limit-price entry.
     */
    @NonNull
    public final ConstraintLayout slGroupLimitPrice;

    @NonNull
    public final ConstraintLayout tpGroupLimitPrice;

    @NonNull
    public final AppCompatImageView slRoeTips;

    @NonNull
    public final AppCompatImageView tpRoeTips;

    /**
     * ConstraintLayout Groups set the visibility of all the views they reference at once, and each
     * side has a set group and an unset group.
     */
    @NonNull
    public final Group slSetGroup;

    @NonNull
    public final Group slUnsetGroup;

    @NonNull
    public final Group tpSetGroup;

    @NonNull
    public final Group tpUnsetGroup;

    @NonNull
    public final TextView slTips;

    @NonNull
    public final TextView slUnitText;

    @NonNull
    public final TextView tpTips;

    @NonNull
    public final TextView tpUnitText;

    /**
     * The same views under the names the TP/SL accessors use, in the order the fragment's watchers
     * take them (take-profit price, limit, amount, then stop-loss): the trigger-price, trigger-PnL
     * and stop-loss trigger-price fields, the two limit-price edits, the take-profit limit-price
     * row the limit checkbox shows, and the take-profit trigger field, selected while focused.
     */
    @NonNull
    public final TextInputField firstInputField;
    @NonNull
    public final TextInputField secondInputField;
    @NonNull
    public final TextInputField thirdInputField;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final ConstraintLayout optionalContainer;
    @NonNull
    public final View focusIndicator;

    /**
     * There are twenty-one parameters: root first, then stop-loss before take-profit in every
     * pair; many share a type, so swapping two still compiles, and bind's call must keep this
     * order.
     */
    public StopOrderSettingsBinding(@NonNull NestedScrollView root,
            @NonNull AsterCheckbox slLimitCheckbox, @NonNull AsterCheckbox tpLimitCheckbox,
            @NonNull EditText slLimitPriceInput, @NonNull TextInputField slTriggerPnlInput,
            @NonNull TextInputField slTriggerPriceInput, @NonNull EditText tpLimitPriceInput,
            @NonNull TextInputField tpTriggerPnlInput, @NonNull TextInputField tpTriggerPriceInput,
            @NonNull ConstraintLayout slGroupLimitPrice, @NonNull ConstraintLayout tpGroupLimitPrice,
            @NonNull AppCompatImageView slRoeTips, @NonNull AppCompatImageView tpRoeTips,
            @NonNull Group slSetGroup, @NonNull Group slUnsetGroup, @NonNull Group tpSetGroup,
            @NonNull Group tpUnsetGroup, @NonNull TextView slTips, @NonNull TextView slUnitText,
            @NonNull TextView tpTips, @NonNull TextView tpUnitText) {
        this.root = root;
        this.slLimitCheckbox = slLimitCheckbox;
        this.tpLimitCheckbox = tpLimitCheckbox;
        this.slLimitPriceInput = slLimitPriceInput;
        this.slTriggerPnlInput = slTriggerPnlInput;
        this.slTriggerPriceInput = slTriggerPriceInput;
        this.tpLimitPriceInput = tpLimitPriceInput;
        this.tpTriggerPnlInput = tpTriggerPnlInput;
        this.tpTriggerPriceInput = tpTriggerPriceInput;
        this.slGroupLimitPrice = slGroupLimitPrice;
        this.tpGroupLimitPrice = tpGroupLimitPrice;
        this.slRoeTips = slRoeTips;
        this.tpRoeTips = tpRoeTips;
        this.slSetGroup = slSetGroup;
        this.slUnsetGroup = slUnsetGroup;
        this.tpSetGroup = tpSetGroup;
        this.tpUnsetGroup = tpUnsetGroup;
        this.slTips = slTips;
        this.slUnitText = slUnitText;
        this.tpTips = tpTips;
        this.tpUnitText = tpUnitText;
        // The aliases receive the same objects, not copies: a listener or text set through
        // firstInputField lands on tpTriggerPriceInput, and through thirdInputField on
        // slTriggerPriceInput.
        this.firstInputField = tpTriggerPriceInput;
        this.secondInputField = tpTriggerPnlInput;
        this.thirdInputField = slTriggerPriceInput;
        this.firstEditText = tpLimitPriceInput;
        this.secondEditText = slLimitPriceInput;
        // optionalContainer is the take-profit limit-price row, so hiding it hides
        // tpGroupLimitPrice.
        this.optionalContainer = tpGroupLimitPrice;
        // focusIndicator is the take-profit trigger price field once more, typed as View, so it
        // and firstInputField are one object.
        this.focusIndicator = tpTriggerPriceInput;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static StopOrderSettingsBinding bind(@NonNull View rootView) {
        // every required child is looked up in turn; the first missing one is reported
        int id;
        // The labeled block ends in the only return, and every break jumps past it to the throw
        // below with id still holding the lookup that failed.
        missingId: {
            // The barriers are checked first, so a layout lacking either trigger-value barrier
            // fails before any input is looked up.
            id = R.id.barrier_sl_trigger_value;
            Barrier slTriggerValueBarrier = (Barrier) t1_2.u(id, rootView);
            if (slTriggerValueBarrier == null) {
                break missingId;
            }

            id = R.id.barrier_tp_trigger_value;
            Barrier tpTriggerValueBarrier = (Barrier) t1_2.u(id, rootView);
            if (tpTriggerValueBarrier == null) {
                break missingId;
            }

            // Each lookup casts its result to the expected widget class, so a view of the wrong
            // class under the right id throws ClassCastException instead of the missing-view
            // message.
            id = R.id.ck_sl_limit_order;
            AsterCheckbox slLimitCheckbox = (AsterCheckbox) t1_2.u(id, rootView);
            if (slLimitCheckbox == null) {
                break missingId;
            }

            id = R.id.ck_tp_limit_order;
            AsterCheckbox tpLimitCheckbox = (AsterCheckbox) t1_2.u(id, rootView);
            if (tpLimitCheckbox == null) {
                break missingId;
            }

            // The edit and input lookups follow the id order: sl limit price, sl trigger PnL, sl
            // trigger price, then the same three for tp.
            id = R.id.et_sl_limit_price;
            EditText slLimitPriceInput = (EditText) t1_2.u(id, rootView);
            if (slLimitPriceInput == null) {
                break missingId;
            }

            id = R.id.et_sl_trigger_percent_pnl;
            TextInputField slTriggerPnlInput = (TextInputField) t1_2.u(id, rootView);
            if (slTriggerPnlInput == null) {
                break missingId;
            }

            id = R.id.et_sl_trigger_price;
            TextInputField slTriggerPriceInput = (TextInputField) t1_2.u(id, rootView);
            if (slTriggerPriceInput == null) {
                break missingId;
            }

            id = R.id.et_tp_limit_price;
            EditText tpLimitPriceInput = (EditText) t1_2.u(id, rootView);
            if (tpLimitPriceInput == null) {
                break missingId;
            }

            id = R.id.et_tp_trigger_percent_pnl;
            TextInputField tpTriggerPnlInput = (TextInputField) t1_2.u(id, rootView);
            if (tpTriggerPnlInput == null) {
                break missingId;
            }

            id = R.id.et_tp_trigger_price;
            TextInputField tpTriggerPriceInput = (TextInputField) t1_2.u(id, rootView);
            if (tpTriggerPriceInput == null) {
                break missingId;
            }

            id = R.id.fl_info_root;
            FrameLayout flInfoRoot = (FrameLayout) t1_2.u(id, rootView);
            if (flInfoRoot == null) {
                break missingId;
            }

            id = R.id.group_limit_price_sl;
            ConstraintLayout slGroupLimitPrice = (ConstraintLayout) t1_2.u(id, rootView);
            if (slGroupLimitPrice == null) {
                break missingId;
            }

            id = R.id.group_limit_price_tp;
            ConstraintLayout tpGroupLimitPrice = (ConstraintLayout) t1_2.u(id, rootView);
            if (tpGroupLimitPrice == null) {
                break missingId;
            }

            id = R.id.iv_sl_roe_tips;
            AppCompatImageView slRoeTips = (AppCompatImageView) t1_2.u(id, rootView);
            if (slRoeTips == null) {
                break missingId;
            }

            id = R.id.iv_tp_roe_tips;
            AppCompatImageView tpRoeTips = (AppCompatImageView) t1_2.u(id, rootView);
            if (tpRoeTips == null) {
                break missingId;
            }

            // Set and unset groups are looked up per side, stop-loss before take-profit, the same
            // order as the constructor parameters.
            id = R.id.layout_stop_loss_set;
            Group slSetGroup = (Group) t1_2.u(id, rootView);
            if (slSetGroup == null) {
                break missingId;
            }

            id = R.id.layout_stop_loss_unset;
            Group slUnsetGroup = (Group) t1_2.u(id, rootView);
            if (slUnsetGroup == null) {
                break missingId;
            }

            id = R.id.layout_take_profit_set;
            Group tpSetGroup = (Group) t1_2.u(id, rootView);
            if (tpSetGroup == null) {
                break missingId;
            }

            id = R.id.layout_take_profit_unset;
            Group tpUnsetGroup = (Group) t1_2.u(id, rootView);
            if (tpUnsetGroup == null) {
                break missingId;
            }

            id = R.id.sl_limit_order;
            TextView slLimitOrder = (TextView) t1_2.u(id, rootView);
            if (slLimitOrder == null) {
                break missingId;
            }

            id = R.id.tp_limit_order;
            TextView tpLimitOrder = (TextView) t1_2.u(id, rootView);
            if (tpLimitOrder == null) {
                break missingId;
            }

            id = R.id.tv_sl_limit_price_label;
            TextView slLimitPriceLabel = (TextView) t1_2.u(id, rootView);
            if (slLimitPriceLabel == null) {
                break missingId;
            }

            id = R.id.tv_sl_order_cancel;
            TextView slOrderCancel = (TextView) t1_2.u(id, rootView);
            if (slOrderCancel == null) {
                break missingId;
            }

            id = R.id.tv_sl_tips;
            TextView slTips = (TextView) t1_2.u(id, rootView);
            if (slTips == null) {
                break missingId;
            }

            id = R.id.tv_sl_trigger_title;
            TextView slTriggerTitle = (TextView) t1_2.u(id, rootView);
            if (slTriggerTitle == null) {
                break missingId;
            }

            id = R.id.tv_sl_trigger_value;
            TextView slTriggerValue = (TextView) t1_2.u(id, rootView);
            if (slTriggerValue == null) {
                break missingId;
            }

            id = R.id.tv_sl_unit;
            TextView slUnitText = (TextView) t1_2.u(id, rootView);
            if (slUnitText == null) {
                break missingId;
            }

            id = R.id.tv_tp_limit_price_label;
            TextView tpLimitPriceLabel = (TextView) t1_2.u(id, rootView);
            if (tpLimitPriceLabel == null) {
                break missingId;
            }

            id = R.id.tv_tp_order_cancel;
            TextView tpOrderCancel = (TextView) t1_2.u(id, rootView);
            if (tpOrderCancel == null) {
                break missingId;
            }

            id = R.id.tv_tp_tips;
            TextView tpTips = (TextView) t1_2.u(id, rootView);
            if (tpTips == null) {
                break missingId;
            }

            id = R.id.tv_tp_trigger_title;
            TextView tpTriggerTitle = (TextView) t1_2.u(id, rootView);
            if (tpTriggerTitle == null) {
                break missingId;
            }

            id = R.id.tv_tp_trigger_value;
            TextView tpTriggerValue = (TextView) t1_2.u(id, rootView);
            if (tpTriggerValue == null) {
                break missingId;
            }

            id = R.id.tv_tp_unit;
            TextView tpUnitText = (TextView) t1_2.u(id, rootView);
            if (tpUnitText == null) {
                break missingId;
            }

            // This last check finds a ViewStub, and finding it does not inflate it, so it stays a
            // placeholder in the hierarchy.
            id = R.id.vs_maximum_order_quantity_tips;
            ViewStub vsMaximumOrderQuantityTips = (ViewStub) t1_2.u(id, rootView);
            if (vsMaximumOrderQuantityTips == null) {
                break missingId;
            }

            // rootView is cast to NestedScrollView, so bind must receive the layout's root view
            // itself.
            return new StopOrderSettingsBinding((NestedScrollView) rootView, slLimitCheckbox,
                    tpLimitCheckbox, slLimitPriceInput, slTriggerPnlInput, slTriggerPriceInput,
                    tpLimitPriceInput, tpTriggerPnlInput, tpTriggerPriceInput, slGroupLimitPrice,
                    tpGroupLimitPrice, slRoeTips, tpRoeTips, slSetGroup, slUnsetGroup, tpSetGroup,
                    tpUnsetGroup, slTips, slUnitText, tpTips, tpUnitText);
        }
        // For example, if et_tp_limit_price is absent, the break leaves id at
        // R.id.et_tp_limit_price and the message ends with package:id/et_tp_limit_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
