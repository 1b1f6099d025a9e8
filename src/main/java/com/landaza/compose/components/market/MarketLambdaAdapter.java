/*
 * Dispatches a two-argument call on kind, reading its inputs from three untyped fields that each
 * constructor fills differently. Kinds 0, 1 and 3 and the default treat the arguments as a
 * composer and an Integer and call a label, a reverse-position sheet, a sort sheet or a list
 * composable. Kind 2 treats them as two Dates and reports either a preset period or a whole-day
 * millisecond range. Any kind outside 0 to 3 falls to the default branch, which expects two
 * Strings and a List.
 */
package com.landaza.compose.components.market;

import androidx.compose.runtime.t3_2;

import com.landaza.base.widget.AsterDatePicker;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.position.dialog.PositionDialogKt;
import com.landaza.grid.model.GridHistoryPeriod;
import com.landaza.grid.model.MarketplaceSort;
import com.landaza.grid.perp.marketplace.PerpGridMarketplaceSectionKt;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketLambdaAdapter implements Function2 {
    public final int kind;

    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    /**
     * ignored is never read, and kind is stored as given. The caller must store objects of the
     * types the matching branch casts to, or invoke throws ClassCastException.
     */
    public MarketLambdaAdapter(int ignored, int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fields are stored out of order: text goes to tertiary and detail to primary. The default
     * branch reads them back in that order, so text is still the first String passed.
     */
    public MarketLambdaAdapter(int ignored, String text, String detail, List items) {
        this.kind = 4;
        this.tertiary = text;
        this.primary = detail;
        this.secondary = items;
    }

    public MarketLambdaAdapter(AsterDatePicker asterDatePicker, Function1 onPeriodSelected, Function2 onRangeSelected) {
        this.kind = 2;
        this.primary = asterDatePicker;
        this.secondary = onPeriodSelected;
        this.tertiary = onRangeSelected;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.k_2 tagComposer = (androidx.compose.runtime.k_2) first;
                ((Integer) second).getClass();
                MarketLabelKt.MarketLabel((TradingType) this.primary, (androidx.compose.ui.j_2) this.secondary, (String) this.tertiary, tagComposer, com.google.firebase.b_2.p(1));
                return unit;
            case 1:
                FuturePosition position = (FuturePosition) this.primary;
                androidx.compose.runtime.k_2 dialogComposer = (androidx.compose.runtime.k_2) first;
                ((Integer) second).getClass();
                PositionDialogKt.ReversePositionSheet(position, (t3_2) this.secondary, (Function1) this.tertiary, dialogComposer, com.google.firebase.b_2.p(1));
                return unit;
            case 2:
                Date fromDate = (Date) first;
                Date toDate = (Date) second;
                AsterDatePicker asterDatePicker = (AsterDatePicker) this.primary;
                // The preset index is looked up among GridHistoryPeriod's entries. A non-null
                // period goes to secondary, and both dates are then ignored.
                Number preset = asterDatePicker.selectedPreset;
                // a preset period wins over a custom date range
                GridHistoryPeriod period = preset != null ? kotlin.collections.d0_2.L(preset.intValue(), GridHistoryPeriod.getEntries()) : null;
                if (period != null) {
                    ((Function1) this.secondary).invoke(period);
                } else {
                    // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, in
                    // the default time zone. fromDate moves to 00:00:00.000 of its day and toDate
                    // to 23:59:59.999 of its day. So 14:30 on one day to 09:10 two days later
                    // covers all three whole days.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(fromDate);
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    Long startMillis = Long.valueOf(calendar.getTimeInMillis());
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(toDate);
                    calendar2.set(11, 23);
                    calendar2.set(12, 59);
                    calendar2.set(13, 59);
                    calendar2.set(14, 999);
                    ((Function2) this.tertiary).invoke(startMillis, Long.valueOf(calendar2.getTimeInMillis()));
                }
                return unit;
            case 3:
                MarketplaceSort sort = (MarketplaceSort) this.primary;
                androidx.compose.runtime.k_2 sortComposer = (androidx.compose.runtime.k_2) first;
                ((Integer) second).getClass();
                // Each composable branch hands b_2.p a fixed number rather than stored flags: 1
                // for kinds 0 and 1, 385 here and 55 in the default branch.
                PerpGridMarketplaceSectionKt.PerpGridMarketplaceSortSheet(sort, (Function1) this.secondary, (Function0) this.tertiary, sortComposer, com.google.firebase.b_2.p(385));
                return unit;
            default:
                androidx.compose.runtime.k_2 listComposer = (androidx.compose.runtime.k_2) first;
                ((Integer) second).getClass();
                com.valtatix.appkit.ui.components.internal.commons.c.a((String) this.tertiary, (String) this.primary, (List) this.secondary, listComposer, com.google.firebase.b_2.p(55));
                return unit;
        }
    }
}
