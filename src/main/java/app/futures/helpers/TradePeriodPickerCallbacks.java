/*
 * Opens a date picker when the start or end of a trade-analysis period is tapped. Each handler
 * highlights its side of the period view, fills the TimePickerConfig of a new builder, and only
 * then builds and shows the dialog. The picker's date listener writes each date it receives
 * straight into the period view, and its dismiss listener removes the highlight. The bounds keep
 * the period ordered: the start picker runs from oneMonthAgo to the current end date, and the end
 * picker from the current start date to now.
 */
package app.futures.helpers;

import android.content.Context;

import app.dialog.DismissListener;
import app.wheel.DateListener;

import com.velnenor.android.uikit.datepicker.KitPeriodView;
import com.velnenor.android.uikit.datepicker.TimePickerBuilder;
import com.velnenor.android.uikit.datepicker.TimePickerConfig;
import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.futures.common.widget.FuturesTradeAnalysisDatePickerPeriodView;

import java.util.Calendar;
import java.util.Date;

public final class TradePeriodPickerCallbacks implements KitPeriodView.OnPeriodClickListener {

    /**
     * The view whose dates set the picker bounds and that the listeners write back into.
     */
    public final FuturesTradeAnalysisDatePickerPeriodView periodView;
    public final Context context;

    public TradePeriodPickerCallbacks(FuturesTradeAnalysisDatePickerPeriodView futuresTradeAnalysisDatePickerPeriodView, Context context) {
        this.periodView = futuresTradeAnalysisDatePickerPeriodView;
        this.context = context;
    }

    @Override // com.velnenor.android.uikit.datepicker.KitPeriodView.OnPeriodClickListener
    public final void onEndClicked() {
        final FuturesTradeAnalysisDatePickerPeriodView futuresTradeAnalysisDatePickerPeriodView = this.periodView;
        final Context context = this.context;
        // The highlight is set before the dialog opens and is cleared only by the dismiss listener
        // below.
        futuresTradeAnalysisDatePickerPeriodView.selectEnd(true);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context);
        String stringOrEmpty = ViewExt.getStringOrEmpty(R.string.select_end_date);
        TimePickerConfig timePickerConfig = timePickerBuilder.config;
        timePickerConfig.title = stringOrEmpty;
        timePickerConfig.cancelText = ViewExt.getStringOrEmpty(R.string.cancel);
        timePickerConfig.confirmText = ViewExt.getStringOrEmpty(R.string.confirm);
        // Each date the picker passes is written into the view's end date.
        timePickerConfig.dateFilter = new DateListener() {
            @Override // app.wheel.DateListener
            public final void onDateChanged(Date date) {
                futuresTradeAnalysisDatePickerPeriodView.setEndDate(date);
            }
        };
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current end date and cannot go before the current start date.
        calendar.setTime(futuresTradeAnalysisDatePickerPeriodView.getEndDate());
        timePickerConfig.selectedDate = calendar;
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(futuresTradeAnalysisDatePickerPeriodView.getStartDate());
        timePickerConfig.startDate = calendar2;
        // Calendar.getInstance() holds the current time, so no end date later than now can be
        // picked.
        timePickerConfig.endDate = Calendar.getInstance();
        timePickerConfig.dismissListener = new DismissListener() {
            @Override // app.dialog.DismissListener
            public final void onDismiss() {
                futuresTradeAnalysisDatePickerPeriodView.selectEnd(false);
            }
        };
        timePickerBuilder.build().show();
    }

    @Override // com.velnenor.android.uikit.datepicker.KitPeriodView.OnPeriodClickListener
    public final void onStartClicked() {
        final FuturesTradeAnalysisDatePickerPeriodView futuresTradeAnalysisDatePickerPeriodView = this.periodView;
        final Context context = this.context;
        // Mirrors onEndClicked, with the start side highlighted and written.
        futuresTradeAnalysisDatePickerPeriodView.selectStart(true);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context);
        String stringOrEmpty = ViewExt.getStringOrEmpty(R.string.select_start_date);
        TimePickerConfig timePickerConfig = timePickerBuilder.config;
        timePickerConfig.title = stringOrEmpty;
        timePickerConfig.cancelText = ViewExt.getStringOrEmpty(R.string.cancel);
        timePickerConfig.confirmText = ViewExt.getStringOrEmpty(R.string.confirm);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(futuresTradeAnalysisDatePickerPeriodView.getStartDate());
        timePickerConfig.selectedDate = calendar;
        Calendar calendar2 = futuresTradeAnalysisDatePickerPeriodView.oneMonthAgo;
        // A null oneMonthAgo is passed on as a null startDate.
        timePickerConfig.startDate = calendar2 == null ? null : calendar2;
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(futuresTradeAnalysisDatePickerPeriodView.getEndDate());
        // The upper bound is the current end date, so the chosen start cannot pass it.
        timePickerConfig.endDate = calendar3;
        timePickerConfig.dateFilter = new DateListener() {
            @Override // app.wheel.DateListener
            public final void onDateChanged(Date date) {
                futuresTradeAnalysisDatePickerPeriodView.setStartDate(date);
            }
        };
        timePickerConfig.dismissListener = new DismissListener() {
            @Override // app.dialog.DismissListener
            public final void onDismiss() {
                futuresTradeAnalysisDatePickerPeriodView.selectStart(false);
            }
        };
        timePickerBuilder.build().show();
    }
}
