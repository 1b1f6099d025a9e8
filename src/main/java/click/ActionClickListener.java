/*
 * Runs one of several click handlers, chosen by an integer action code, and casts the stored
 * target to the type that code expects. The handlers confirm a date range, apply a filter, dismiss
 * a toast, run a callback or finish an activity. A target of the wrong type for its code fails
 * with ClassCastException when clicked.
 */
package click;

import android.view.View;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.widget.AsterDatePicker;
import com.landaza.common.R;
import com.landaza.futures.common.trade.strategy.FutureBaseOrderStrategyDetailsActivity;
import com.landaza.spot.classic.base.BaseFilterDialogFragment;
import com.landaza.spot.classic.orders.filter.Filter;

import io.ktor.http.content.e_2;

import kotlin.jvm.functions.Function0;

import orders.viewmodel.FilterViewModel;

@SuppressWarnings("rawtypes")
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 pick the cases below. Any other value finishes the target as a
     * FutureBaseOrderStrategyDetailsActivity.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                var picker = (AsterDatePicker) target;
                long endMs = picker.endCalendar.getTimeInMillis();
                long startMs = picker.startCalendar.getTimeInMillis();
                // If the end precedes the start, for example start 2000 ms and end 1000 ms, this
                // only shows the invalid-date toast and leaves the picker open. Equal times pass.
                if (endMs < startMs) {
                    KitToast.Companion.show(picker.requireContext(), null, picker.getString(R.string.invalid_date), 0, 0, null, null, 1018);
                } else {
                    var r = picker.onRangeSelected;
                    if (r != null) r.invoke(picker.startCalendar.getTime(), picker.endCalendar.getTime());
                    // The range callback fires before the enabled check. With enabled false the
                    // dates are still delivered, but the picker stays open.
                    if (picker.enabled) picker.dismissAllowingStateLoss();
                }
            }
            case 1 -> {
                var fragment = (BaseFilterDialogFragment) target;
                FilterViewModel fvm = fragment.getViewModel();
                Filter filter = fvm.createFilter();
                // The new filter is stored in appliedFilter and its dates go to setDatesPreset
                // before onApply is invoked.
                fvm.appliedFilter.setValue(filter);
                fvm.setDatesPreset(filter.dates);
                e_2 callback = (e_2) fragment.getViewModel().onApply;
                if (callback != null) callback.invoke();
                // 关闭筛选弹窗
                fragment.dismiss();
            }
            case 2 -> {
                var toast = (KitToast) target;
                toast.dismiss();
                // The dismiss listener is a static on KitToast, not a per-toast field. It runs
                // after this toast's dismiss.
                Function0 p = KitToast.dismissListener;
                if (p != null) p.invoke();
            }
            case 3 -> {
                Function0 p = (Function0) target;
                p.invoke();
            }
            default -> {
                var fragment = (FutureBaseOrderStrategyDetailsActivity) target;
                fragment.finish();
            }
        }
    }
}
