/*
 * Handles clicks for three screens, with the kind number given at construction picking the branch:
 * 0 lowers the funding-rate value in a funding-fee notification dialog, 1 closes a
 * position-adjustment dialog, and any other value opens a start and end date picker for an order
 * list fragment. The stored fragment is cast on each click to the class its kind expects, so a
 * kind paired with the wrong fragment throws ClassCastException. The date branch reads the current
 * range from the fragment's filter view model, falls back to the last three months, and reuses the
 * fragment's header view inside the picker.
 */
package app.fragment.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.foundation.text.contextmenu.internal.i0_2;
import androidx.fragment.app.Fragment;

import com.landaza.base.widget.AsterDatePicker;
import com.landaza.common.R;
import com.landaza.futures.common.trade.dialog.FutureFundingFeeNotifyPrefDialog;
import com.landaza.futures.preference.multiassets.FuturePositionAdjustmentDialog;
import com.landaza.spot.classic.base.BaseOrderListFragment;

import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched explicitly; every other value, negative ones included, takes the
     * date-picker branch.
     */
    public final int kind;
    public final Fragment target;

    public ActionClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FutureFundingFeeNotifyPrefDialog dialog = (FutureFundingFeeNotifyPrefDialog) this.target;
                // step down only while the value stays above one step
                if (dialog.currentFundingRate.compareTo(dialog.minFundingRate) > 0) {
                    // The step is the range's floor. The value never reaches zero or below: with
                    // step 5, value 5 stays 5, value 6 becomes 1, and value 10 becomes 5.
                    dialog.currentFundingRate = dialog.currentFundingRate.subtract(dialog.minFundingRate);
                    // Runs only when the value changed, so the shown text always matches the
                    // stored amount.
                    dialog.setAmountText(dialog.currentFundingRate);
                }
                break;
            }
            case 1:
                ((FuturePositionAdjustmentDialog) this.target).dismissDialog();
                break;
            default: {
                BaseOrderListFragment fragment = (BaseOrderListFragment) this.target;
                Context context = fragment.getContext();
                // A null context means the fragment is not attached, so no picker is built and the
                // click does nothing.
                if (context != null) {
                    // default range is the last three months
                    Calendar start = Calendar.getInstance();
                    start.add(Calendar.MONTH, -3);
                    Calendar end = Calendar.getInstance();
                    // A stored start date replaces the three-month default; with none, a click on
                    // May 15 opens the picker at February 15.
                    Date startDate = (Date) fragment.getFilterViewModel().startDate.getValue();
                    if (startDate != null) {
                        start = Calendar.getInstance();
                        start.setTime(startDate);
                    }
                    Date endDate = (Date) fragment.getFilterViewModel().endDate.getValue();
                    if (endDate != null) {
                        end = Calendar.getInstance();
                        end.setTime(endDate);
                    }
                    // Both bounds go to the picker as epoch milliseconds, and the end defaults to
                    // the current moment when no end date is stored.
                    long startMillis = start.getTimeInMillis();
                    long endMillis = end.getTimeInMillis();
                    AsterDatePicker picker = AsterDatePicker.Companion.newInstance(context.getString(R.string.select_start_date),
                            context.getString(R.string.select_end_date), startMillis, endMillis);
                    picker.autoDismiss = false;
                    View header = (View) fragment.datePickerHeader.getValue();
                    // detach the reused header from its previous parent
                    ViewParent parent = header.getParent();
                    ViewGroup group;
                    // An Android view can have only one parent, and adding one that is still
                    // attached elsewhere throws IllegalStateException, so the shared header is
                    // removed from whatever parent it still has before it is handed to this
                    // picker.
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    if (group != null) {
                        group.removeView(header);
                    }
                    picker.headerView = header;
                    picker.onDateSelected = new i0_2(9, fragment, picker);
                    // Shown through the child fragment manager, so the picker is tied to this
                    // fragment's lifecycle and can be found by the "AsterDatePicker" tag.
                    picker.showDialog(fragment.getChildFragmentManager(), "AsterDatePicker");
                }
                break;
            }
        }
    }
}
